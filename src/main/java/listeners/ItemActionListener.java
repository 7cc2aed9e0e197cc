package listeners;

/**
 * Told by the delete confirmation (app.ui.DialogDeleteConfirm) when the user confirms: the screen
 * deletes the file or files the dialog was opened for.
 */
public interface ItemActionListener {
    void onDelete(String filePath);
}
