package s;

import androidx.collection.ArrayMap;

/**
 * Shim: androidx.collection's ArrayMap under R8's name, as ParcelWriter builds its three
 * caches.
 */
@SuppressWarnings("rawtypes")
public class e_2 extends ArrayMap {
    public e_2(int capacity) {
        super(capacity);
    }
}
