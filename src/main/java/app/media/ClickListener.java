package app.media;

import android.view.View;

import java.io.File;

/**
 * Tap on a grid cell (kind 1) or on its selection overlay (kind 0). Both hand the cell's position
 * to the adapter, with whether the status is already saved (savedFile exists), which in selection
 * mode refuses the selection on the status tabs.
 */
public final class ClickListener implements View.OnClickListener {
    public final StatusViewHolder holder;
    public final File savedFile;
    public final int kind;

    public ClickListener(StatusViewHolder holder, File savedFile, int kind) {
        this.holder = holder;
        this.savedFile = savedFile;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == -1) {
            return;
        }
        switch (this.kind) {
            case 0:
                this.holder.adapter.toggleSelection(position, this.savedFile.exists());
                return;
            default:
                this.holder.adapter.onItemChecked(position, this.savedFile.exists());
        }
    }
}
