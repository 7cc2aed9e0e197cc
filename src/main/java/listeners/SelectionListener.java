package listeners;

import model.StatusItem;

/**
 * Told by StatusAdapter when a tile is tapped or the selection changes: the item, its position and
 * whether every item is now selected.
 */
public interface SelectionListener {
    void onSelectionChanged(StatusItem statusItem, int position, boolean allSelected);
}
