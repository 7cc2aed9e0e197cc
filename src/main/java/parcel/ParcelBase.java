package parcel;

import androidx.collection.ArrayMap;

/**
 * The part of androidx.versionedparcelable's VersionedParcel that ParcelWriter
 * (its VersionedParcelParcel copy) builds on: the three caches handed to every child parcel
 * (read-method, write-method and parcelizer caches) and the three steps a parcel gives:
 * createChild (createSubParcel), seekTag (readField) and beginTag (setOutputField). The library
 * class itself asks for some twenty more abstract members than the copy has.
 */
public abstract class ParcelBase {
    public final ArrayMap firstCache;
    public final ArrayMap secondCache;
    public final ArrayMap thirdCache;

    public ParcelBase(ArrayMap firstCache, ArrayMap secondCache, ArrayMap thirdCache) {
        this.firstCache = firstCache;
        this.secondCache = secondCache;
        this.thirdCache = thirdCache;
    }

    public abstract ParcelBase createChild();

    public abstract boolean seekTag(int tag);

    public abstract void beginTag(int tag);
}
