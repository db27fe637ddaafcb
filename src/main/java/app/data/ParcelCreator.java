/*
 * A single Parcelable.Creator shared by many parcelable types, selected by an int type code fixed
 * at construction. createFromParcel reads fields in a fixed order for each code and builds the
 * matching object, and newArray returns an array of the same type. Codes 0 through 19 each have a
 * branch, and any other value falls to the default branch, so an unknown code quietly yields a
 * FlexSavedState. Each branch must read fields in exactly the order its writer wrote them, because
 * a Parcel carries no field names.
 */
package app.data;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.t0_2;
import androidx.versionedparcelable.ParcelImpl;

import recycler.AnchorSavedState;
import recycler.GridSavedState;
import recycler.SpanGapItem;

import java.util.ArrayList;

import widgets.CheckedSavedState;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * The type code must pick matching branches in createFromParcel and in newArray.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                runtime.Checks.checkParamNotNull(parcel, "parcel");
                // Reads id, name, convert, then a count and that many ReflectionEntity records,
                // mirroring Familiar.writeToParcel.
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                int readInt2 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt2);
                // A negative count already fails in the ArrayList constructor above, and a count
                // of 0 gives an empty list.
                for (int i = 0; i != readInt2; i++) {
                    arrayList.add(ReflectionEntity.CREATOR.createFromParcel(parcel));
                }
                return new Familiar(readInt, readString, readString2, arrayList);
            }
            case 1:
                runtime.Checks.checkParamNotNull(parcel, "parcel");
                // Arguments are read left to right: an int, three strings, two ints turned into
                // booleans by comparing with 0, and a final int.
                return new ReflectionEntity(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt());
            case 2:
                return new androidx.fragment.app.b_2(parcel);
            case 3:
                return new androidx.fragment.app.c_2(parcel);
            case 4: {
                // Reads a string and then an int into fields a and b.
                l0_2 launchedInfo = new l0_2();
                launchedInfo.a = parcel.readString();
                launchedInfo.b = parcel.readInt();
                return launchedInfo;
            }
            case 5: {
                // Fields e, f and g get defaults first; all are then overwritten by the parcel
                // reads below, in the order a through h.
                p0_2 managerState = new p0_2();
                managerState.e = null;
                managerState.f = new ArrayList<>();
                managerState.g = new ArrayList<>();
                managerState.a = parcel.createStringArrayList();
                managerState.b = parcel.createStringArrayList();
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.h = parcel.createTypedArrayList(l0_2.CREATOR);
                return managerState;
            }
            case 6:
                return new t0_2(parcel);
            case 7: {
                runtime.Checks.checkParamNotNull(parcel, "parcel");
                int readInt3 = parcel.readInt();
                // The first int is read before a flag int; a flag of 0 means no Intent was written
                // and the payload gets null. The first int becomes the second constructor
                // argument.
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new result.ResultPayload(intent, readInt3);
            }
            case 8: {
                runtime.Checks.checkParamNotNull(parcel, "inParcel");
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender goes through checkNotNull, but the Intent read next is passed
                // on unchecked; two ints follow.
                runtime.Checks.checkNotNull(readParcelable);
                return new result.SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 9: {
                // Reads three q_2 values in the order start, end, opening, then a d validator and
                // an int. The constructor takes them in a different order, with validator before
                // opening.
                com.google.android.material.datepicker.q_2 start = (com.google.android.material.datepicker.q_2) parcel.readParcelable(com.google.android.material.datepicker.q_2.class.getClassLoader());
                com.google.android.material.datepicker.q_2 end = (com.google.android.material.datepicker.q_2) parcel.readParcelable(com.google.android.material.datepicker.q_2.class.getClassLoader());
                com.google.android.material.datepicker.q_2 opening = (com.google.android.material.datepicker.q_2) parcel.readParcelable(com.google.android.material.datepicker.q_2.class.getClassLoader());
                com.google.android.material.datepicker.d validator = (com.google.android.material.datepicker.d) parcel.readParcelable(com.google.android.material.datepicker.d.class.getClassLoader());
                int readInt = parcel.readInt();
                return new com.google.android.material.datepicker.b_2(start, end, validator, opening, readInt);
            }
            case 10:
                // Built from a single long.
                return new com.google.android.material.datepicker.d(parcel.readLong());
            case 11:
                // Built by the static factory a from two ints, read in order.
                return com.google.android.material.datepicker.q_2.a(parcel.readInt(), parcel.readInt());
            case 12: {
                AnchorSavedState anchorState = new AnchorSavedState();
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                // Booleans are stored as ints here and only 1 counts as true, unlike the byte
                // reads in cases 16 and 19, where any nonzero value counts.
                anchorState.anchorFromEnd = parcel.readInt() == 1;
                return anchorState;
            }
            case 13: {
                SpanGapItem gapItem = new SpanGapItem();
                gapItem.position = parcel.readInt();
                gapItem.gapDirection = parcel.readInt();
                gapItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                int readInt4 = parcel.readInt();
                // The array is read only for a positive count; for 0 or a negative count,
                // gapPerSpan is left unset.
                if (readInt4 > 0) {
                    int[] iArr = new int[readInt4];
                    gapItem.gapPerSpan = iArr;
                    parcel.readIntArray(iArr);
                }
                return gapItem;
            }
            case 14: {
                GridSavedState gridState = new GridSavedState();
                gridState.anchorPosition = parcel.readInt();
                gridState.visibleAnchorPosition = parcel.readInt();
                // Each int array is preceded by its size, which is stored even when zero. The
                // array is allocated and read only for a positive size; for example, size 3 reads
                // three ints into a new int[3].
                int readInt5 = parcel.readInt();
                gridState.spanOffsetsSize = readInt5;
                if (readInt5 > 0) {
                    gridState.spanOffsets = new int[readInt5];
                    parcel.readIntArray(gridState.spanOffsets);
                }
                int readInt6 = parcel.readInt();
                gridState.spanLookupSize = readInt6;
                if (readInt6 > 0) {
                    gridState.spanLookup = new int[readInt6];
                    parcel.readIntArray(gridState.spanLookup);
                }
                gridState.reverseLayout = parcel.readInt() == 1;
                gridState.anchorLayoutFromEnd = parcel.readInt() == 1;
                gridState.lastLayoutRtl = parcel.readInt() == 1;
                // Uses SpanGapItem's class loader as the loader for the list's elements.
                gridState.fullSpanItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
                return gridState;
            }
            case 15: {
                // The object is built from the parcel first. The Integer read after it comes from
                // readValue and may be null.
                materialstate.ValueSavedState valueState = new materialstate.ValueSavedState(parcel);
                valueState.value = (Integer) parcel.readValue(materialstate.ValueSavedState.class.getClassLoader());
                return valueState;
            }
            case 16: {
                CheckedSavedState checkedState = new CheckedSavedState(parcel);
                // Any nonzero byte means checked.
                checkedState.checked = parcel.readByte() != 0;
                return checkedState;
            }
            case 17: {
                indexstate.IndexSavedState indexState = new indexstate.IndexSavedState(parcel);
                indexState.index = parcel.readInt();
                return indexState;
            }
            case 18:
                // Delegates entirely to ParcelImpl's own creator.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 19: {
                // Defaults are assigned first, but every one of them, including width and height
                // at the end, is overwritten by the reads below, so none survives a complete read.
                flex.FlexLayoutParams dVar = new flex.FlexLayoutParams(-2, -2);
                dVar.grow = 0.0f;
                dVar.shrink = 1.0f;
                dVar.alignSelf = -1;
                dVar.basisPercent = -1.0f;
                dVar.maxWidth = 16777215;
                dVar.maxHeight = 16777215;
                dVar.grow = parcel.readFloat();
                dVar.shrink = parcel.readFloat();
                dVar.alignSelf = parcel.readInt();
                dVar.basisPercent = parcel.readFloat();
                dVar.minWidth = parcel.readInt();
                dVar.minHeight = parcel.readInt();
                dVar.maxWidth = parcel.readInt();
                dVar.maxHeight = parcel.readInt();
                // A single byte, nonzero for true, sits between the size limits and the margins.
                dVar.wrapBefore = parcel.readByte() != 0;
                // Margins are read bottom, left, right, top, followed by height and width; the
                // writer must use this same order.
                dVar.bottomMargin = parcel.readInt();
                dVar.leftMargin = parcel.readInt();
                dVar.rightMargin = parcel.readInt();
                dVar.topMargin = parcel.readInt();
                dVar.height = parcel.readInt();
                dVar.width = parcel.readInt();
                return dVar;
            }
            default: {
                // Used for every code outside 0 to 19; reads two ints, anchor position and then
                // offset.
                flex.FlexSavedState savedState = new flex.FlexSavedState();
                savedState.anchorPosition = parcel.readInt();
                savedState.anchorOffset = parcel.readInt();
                return savedState;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Familiar[i];
            case 1:
                return new ReflectionEntity[i];
            case 2:
                return new androidx.fragment.app.b_2[i];
            case 3:
                return new androidx.fragment.app.c_2[i];
            case 4:
                return new l0_2[i];
            case 5:
                return new p0_2[i];
            case 6:
                return new t0_2[i];
            case 7:
                return new result.ResultPayload[i];
            case 8:
                return new result.SenderRequest[i];
            case 9:
                return new com.google.android.material.datepicker.b_2[i];
            case 10:
                return new com.google.android.material.datepicker.d[i];
            case 11:
                return new com.google.android.material.datepicker.q_2[i];
            case 12:
                return new AnchorSavedState[i];
            case 13:
                return new SpanGapItem[i];
            case 14:
                return new GridSavedState[i];
            case 15:
                return new materialstate.ValueSavedState[i];
            case 16:
                return new CheckedSavedState[i];
            case 17:
                return new indexstate.IndexSavedState[i];
            case 18:
                return new ParcelImpl[i];
            case 19:
                return new flex.FlexLayoutParams[i];
            // An unknown code maps to FlexSavedState here too, matching the default branch above.
            default:
                return new flex.FlexSavedState[i];
        }
    }
}
