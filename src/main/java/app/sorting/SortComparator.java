package app.sorting;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

import model.StatusItem;

/**
 * Newest-first comparators of the status loader. Kinds 3 (images) and 4 (videos) compare
 * StatusItems by their file's last-modified time; any other kind (5) compares Pair(time, node) by
 * the time.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 3:
            case 4:
                return Long.compare(new File(((StatusItem) b).path).lastModified(), new File(((StatusItem) a).path).lastModified());
            default:
                return Long.compare(((Long) ((Pair) b).getFirst()).longValue(), ((Long) ((Pair) a).getFirst()).longValue());
        }
    }
}
