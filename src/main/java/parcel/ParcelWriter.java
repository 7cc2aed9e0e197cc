/*
 * Writes and walks a tagged field layout in an Android Parcel, where each field starts with an int
 * length and then an int tag. beginTag records each header's offset and patches the previous
 * field's length once the next field begins. seekTag reads headers from position up to
 * endPosition. createChild opens a nested writer on the same parcel and the same three caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelWriter extends ParcelBase {
    public final SparseIntArray offsets = new SparseIntArray();
    public int pendingField = -1;
    public int currentTag = -1;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final String prefix;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final ParcelWriter createChild() {
        return new ParcelWriter(parcel, parcel.dataPosition(), position == startPosition ? endPosition : position, prefix + "  ", firstCache, secondCache, thirdCache);
    }

    /**
     * Reads headers until currentTag equals tag, position reaches endPosition, or currentTag's
     * decimal string sorts after tag's. Tags compare as text, so 9 sorts after 10, and seeking 10
     * from 9 returns false.
     */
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
            if (current.compareTo(String.valueOf(tag)) > 0) {
                return false;
            }

            parcel.setDataPosition(position);
            var length = parcel.readInt();
            currentTag = parcel.readInt();
            // The length counts the header too, so adding it to the header's start lands on the
            // next header.
            position = position + length;
        }
    }

    @Override
    public final void beginTag(int tag) {
        int previousField = this.pendingField;

        SparseIntArray offsetArray = this.offsets;
        Parcel parcel = this.parcel;

        // pendingField is -1 before the first field, so nothing is patched then. With a header at
        // 100 and data now at 140, 40 is written at 100 and the write position goes back to 140.
        if (previousField >= 0){
            int headerStart = offsetArray.get(previousField), dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerStart);
            parcel.writeInt(dataPosition - headerStart);
            parcel.setDataPosition(dataPosition);
        }
        this.pendingField = tag;
        offsetArray.put(tag, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(tag);
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix, ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }
}
