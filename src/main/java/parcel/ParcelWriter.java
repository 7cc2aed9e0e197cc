package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import com.google.android.gms.internal.ads.Vm;

import s.e_2;

public final class ParcelWriter extends ParcelBase {
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field has been opened yet, so the first beginTag has no previous length to
     * patch.
     */
    public int pendingField = -1;
    public int currentTag = -1;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final String prefix;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new e_2(0), new e_2(0), new e_2(0));
    }

    @Override
    public final ParcelWriter createChild() {
        // The child reads from the current data position, and its end is the parent's read
        // position, or the parent's end if nothing has been read yet.
        return new ParcelWriter(parcel, parcel.dataPosition(), position == startPosition ? endPosition : position, Vm.m(new StringBuilder(), prefix, "  "), firstCache, secondCache, thirdCache);
    }

    @Override
    public final boolean seekTag(int tag) {
        while (true) {
            var pos = position;
            var end = endPosition;
            if (pos >= end) {
                return currentTag == tag;
            }
            if (currentTag == tag) {
                return true;
            }
            var current = String.valueOf(currentTag);
            // Tags are compared as decimal strings, so 10 sorts before 9; the scan stops once the
            // current tag sorts after the requested one.
            if (current.compareTo(String.valueOf(tag)) > 0) {
                return false;
            }

            // Each field starts with a length int that counts the header, followed by the tag int,
            // so adding the length jumps to the next field.
            parcel.setDataPosition(position);
            var readInt = parcel.readInt();
            currentTag = parcel.readInt();
            position = position + readInt;
        }
    }

    @Override
    public final void beginTag(int i) {
        int offset = this.pendingField;

        SparseIntArray offsetArray = this.offsets;
        Parcel parcelObj = this.parcel;

        // Fills the previous field's length placeholder with the bytes written since it began. For
        // example, a field opened at 100 with the data position now at 140 gets 40 written at 100.
        if (offset >= 0){
            int offset1 = offsetArray.get(offset), dataPosition = parcelObj.dataPosition();
            parcelObj.setDataPosition(offset1);
            parcelObj.writeInt(dataPosition - offset1);
            parcelObj.setDataPosition(dataPosition);
        }
        this.pendingField = i;
        // Records where this header starts so the next beginTag can go back and overwrite the 0
        // written below.
        offsetArray.put(i, parcelObj.dataPosition());
        parcelObj.writeInt(0);
        parcelObj.writeInt(i);
    }

    public ParcelWriter(Parcel parcel, int i, int i2, String str, e_2 cache, e_2 cache2, e_2 cache3) {
        super(cache, cache2, cache3);
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.prefix = str;
    }
}
