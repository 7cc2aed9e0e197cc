package app.media;

import android.view.View;

import java.io.File;

/**
 * Long press on a grid cell: enters selection mode and toggles that cell (refused on the status
 * tabs when the status is already saved).
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final StatusViewHolder holder;
    public final File savedFile;

    public LongClickListener(StatusViewHolder holder, File savedFile) {
        this.holder = holder;
        this.savedFile = savedFile;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == -1) {
            return false;
        }
        this.holder.adapter.selectionMode = true;
        this.holder.adapter.toggleSelection(position, this.savedFile.exists());
        return true;
    }
}
