package app.media;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardGridBinding;

import statussaver.StatusAdapter;

/**
 * One cell of the status grid (status_grid_view). The download control is the cell's convert
 * icon, the tick is the first row (hidden when bound) and the live-photo row is the third row.
 */
public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final Activity activity;
    public final CardGridBinding binding;
    public final StatusAdapter adapter;
    public final View downloadButton;
    public final View livePhoto;
    public final View tick;

    public StatusViewHolder(Activity activity, CardGridBinding binding, StatusAdapter adapter) {
        super(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
        this.adapter = adapter;
        this.downloadButton = binding.primaryImage;
        this.livePhoto = binding.thirdRow;
        this.tick = binding.firstRow;
    }
}
