package app.media;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThumbnailRowBinding;

/**
 * One page of the status viewer: a zoomable image (thumbnail) and a video view (caption).
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final Activity context;
    public final ThumbnailRowBinding binding;

    public MediaViewHolder(Activity context, ThumbnailRowBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }
}
