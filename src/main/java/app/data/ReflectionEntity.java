/*
 * Holds one reflection row as a Parcelable value whose seven fields are compared in equals,
 * combined in hashCode, printed in toString and written by writeToParcel, always in the same
 * order: id, name, convert, audioUrl, isLike, isCustomization, colorIndex. The full constructor
 * passes the three text fields to Checks.checkParameter before storing anything. The no-argument
 * constructor fills in 0, empty strings and false.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.runtime.Checks;

public final class ReflectionEntity implements Parcelable {
    /**
     * Android uses this Creator to rebuild instances from a Parcel, so whatever it reads must
     * follow the order that writeToParcel writes.
     */
    public static final Creator<ReflectionEntity> CREATOR = new ParcelCreator(1);
    public final int id;
    /**
     * name, convert, audioUrl, isLike and isCustomization can be reassigned after construction,
     * and each one feeds hashCode. Changing one while the entity sits in a hash-based set or map
     * leaves it filed under its old hash.
     */
    public String name;
    public String convert;
    public String audioUrl;
    public boolean isLike;
    public boolean isCustomization;
    public final int colorIndex;

    public ReflectionEntity() {
        this(0, "", "", "", false, false, 0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectionEntity)) {
            return false;
        }
        ReflectionEntity reflection = (ReflectionEntity) obj;
        return this.id == reflection.id && Checks.areEqual(this.name, reflection.name) && Checks.areEqual(this.convert, reflection.convert) && Checks.areEqual(this.audioUrl, reflection.audioUrl) && this.isLike == reflection.isLike && this.isCustomization == reflection.isCustomization && this.colorIndex == reflection.colorIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the same seven fields that equals compares, using the multiply-by-31 pattern with
        // id first and colorIndex last. For the default instance, id and the empty strings
        // contribute 0 and each false contributes 1237. The running value is 1237, then
        // 1237*31+1237 = 39584, then 39584*31+0 = 1227104.
        return Integer.hashCode(this.colorIndex) + ((Boolean.hashCode(this.isCustomization) + ((Boolean.hashCode(this.isLike) + ((this.audioUrl.hashCode() + ((this.convert.hashCode() + ((this.name.hashCode() + (Integer.hashCode(this.id) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        int idValue = this.id;
        String nameValue = this.name;
        String convertValue = this.convert;
        String audioUrlValue = this.audioUrl;
        boolean likeValue = this.isLike;
        boolean customizationValue = this.isCustomization;
        int colorIndexValue = this.colorIndex;
        StringBuilder sb = new StringBuilder("Reflection(id=");
        sb.append(idValue);
        sb.append(", name=");
        sb.append(nameValue);
        sb.append(", convert=");
        sb.append(convertValue);
        sb.append(", audioUrl=");
        sb.append(audioUrlValue);
        sb.append(", isLike=");
        sb.append(likeValue);
        sb.append(", isCustomization=");
        sb.append(customizationValue);
        sb.append(", colorIndex=");
        sb.append(colorIndexValue);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.convert);
        parcel.writeString(this.audioUrl);
        // Booleans go into the parcel as ints, 1 for true and 0 for false, so the reading side has
        // to turn them back with a nonzero test.
        parcel.writeInt(this.isLike ? 1 : 0);
        parcel.writeInt(this.isCustomization ? 1 : 0);
        parcel.writeInt(this.colorIndex);
    }

    public ReflectionEntity(int id, String name, String convert, String audioUrl, boolean isLike, boolean isCustomization, int colorIndex) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(convert, "convert");
        Checks.checkParameter(audioUrl, "audioUrl");
        this.id = id;
        this.name = name;
        this.convert = convert;
        this.audioUrl = audioUrl;
        this.isLike = isLike;
        this.isCustomization = isCustomization;
        this.colorIndex = colorIndex;
    }
}
