/*
 * Parcelable value made of an int id, two non-null strings and a list whose elements are written
 * as ReflectionEntity parcelables. equals, hashCode and toString cover all four fields.
 * writeToParcel emits them in the order ParcelCreator case 0 reads them back: id, name, convert,
 * list size, then each element.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class Familiar implements Parcelable {
    public final int id;
    public String name;
    public String convert;
    public ArrayList infolist;

    /**
     * Type 0 selects the Familiar branch of the shared ParcelCreator.
     */
    public static final Parcelable.Creator<Familiar> CREATOR = new ParcelCreator(0);

    /**
     * Only name and convert are checked. infolist is stored as given, and hashCode and
     * writeToParcel call methods on it, so it needs to be non-null there.
     */
    public Familiar(int id, String name, String convert, ArrayList infolist) {
        runtime.Checks.checkParamNotNull(name, "name");
        runtime.Checks.checkParamNotNull(convert, "convert");

        this.id = id;
        this.name = name;
        this.convert = convert;
        this.infolist = infolist;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise id, name, convert and infolist must
        // all match.
        if (this != obj) {
            if (!(obj instanceof Familiar)) {
                return false;
            }

            Familiar familiar = (Familiar)obj;

            int DatabaseId = this.id;
            int FamiliarId = familiar.id;

            if (DatabaseId != FamiliarId) {
                return false;
            }

            String FamiliarName = familiar.name;
            String FamiliarCon = familiar.convert;
            ArrayList FamiliarReflects = familiar.infolist;

            if (!runtime.Checks.areEqual(this.name, FamiliarName) || !runtime.Checks.areEqual(this.convert, FamiliarCon)) {
                return false;
            }

            if (!runtime.Checks.areEqual(this.infolist,FamiliarReflects)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i8 = Integer.hashCode(this.id) * 31;

        int lg0 = this.name.hashCode();
        int lg1 = this.convert.hashCode();

        // For example, id 1 gives 31, and with name and convert hashes 2 and 3 this is (3 + (2 +
        // 31) * 31) * 31 = 31806, before the list hash is added.
        int sum3 = (lg1 + (lg0 + i8) * 31) * 31;

        return this.infolist.hashCode() + sum3;
    }

    @Override
    public final String toString() {

        String nameStr = this.name;
        String convert = this.convert;


        ArrayList infoList = this.infolist;

        StringBuilder sb = new StringBuilder("Familiar(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(nameStr);
        sb.append(", convert=");
        sb.append(convert);
        sb.append(", infolist=");
        sb.append(infoList);
        sb.append(")");

        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        runtime.Checks.checkParamNotNull(parcel, "dest");

        parcel.writeInt(this.id);

        parcel.writeString(this.name);
        parcel.writeString(this.convert);

        ArrayList aL = this.infolist;

        // The size goes first so the reader can size its list and loop exactly that many times.
        parcel.writeInt(aL.size());
        Iterator it = aL.iterator();

        // Each element is cast to ReflectionEntity, so any other element type throws
        // ClassCastException here.
        while (it.hasNext()) {
            ((ReflectionEntity) it.next()).writeToParcel(parcel, i);
        }
    }
}
