/*
 * Shows each StatusItem's file as one page: paths ending in .jpg, .jpeg or .png are loaded by
 * Glide into a zoomable image, and every other path is played in a VideoView. onCreateViewHolder
 * inflates thumbnail_row and wraps it in a MediaViewHolder tied to the activity given to the
 * constructor. onBindViewHolder reads the path at the position from items and shows one of the two
 * views while hiding the other.
 */
package app.statusviewer;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaCompletionListener;
import app.media.MediaPreparedListener;
import app.media.MediaViewHolder;

import model.StatusItem;

import app.ui.binding.ThumbnailRowBinding;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.torrebex.brain.statussaver.R;
import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;
import runtime.Intrinsics;

public final class MediaPagerAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Holds StatusItem objects and starts empty, so the adapter reports zero pages until entries
     * are added; onBindViewHolder casts every element it reads to StatusItem.
     */
    public ArrayList items;

    public MediaPagerAdapter(Activity context) {
        Intrinsics.checkNotNullParameter("context", context);
        this.activity = context;
        items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = ((StatusItem) items.get(position)).path;
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // The match is case-sensitive: "x.png" is shown as an image, while "x.PNG" or "x.mp4"
        // falls through to the video branch.
        boolean isImagePath = path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png");
        ThumbnailRowBinding binding = mediaViewHolder.binding;
        // Both branches set the visibility of both views, because a recycled holder may still show
        // the view chosen for its previous item.
        if (isImagePath) {
            ((ZoomageView) binding.thumbnail).setVisibility(View.VISIBLE);
            ((VideoView) binding.caption).setVisibility(View.GONE);
            RequestManager requestManager = Glide.with(mediaViewHolder.context);
            RequestBuilder drawableRequest = requestManager.asDrawable();
            RequestBuilder pathRequest = drawableRequest.load(path);
            ZoomageView imageView = (ZoomageView) binding.thumbnail;
            pathRequest.into(imageView);
            return;
        }
        ((ZoomageView) binding.thumbnail).setVisibility(View.GONE);
        VideoView videoView = (VideoView) binding.caption;
        videoView.setVisibility(View.VISIBLE);
        Log.d("myViewer", "setVideoData: ".concat(path));
        videoView.setVideoPath(path);
        // The prepared listener is given this holder, and each bind sets a new pair of listeners,
        // replacing those left from the holder's previous item.
        videoView.setOnPreparedListener(new MediaPreparedListener(mediaViewHolder));
        videoView.setOnCompletionListener(new MediaCompletionListener());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        // Inflated with attachToRoot false because the RecyclerView adds the row itself; viewType
        // is ignored, so every row uses this layout.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_row, parent, false);
        // missingId holds the ID of the view being checked, and changes to caption only after thumbnail
        // was found. The exception therefore names the first view that is missing.
        int missingId = R.id.thumbnail;
        ZoomageView imageView = (ZoomageView) ViewBindings.findChildViewById(root, R.id.thumbnail);
        if (imageView != null) {
            // The row's root must be a LinearLayout for this cast to succeed.
            LinearLayout container = (LinearLayout) root;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(root, R.id.caption);
            if (videoView != null) {
                ThumbnailRowBinding binding = new ThumbnailRowBinding(container, imageView, videoView, 5);
                return new MediaViewHolder(this.activity, binding);
            }
            missingId = R.id.caption;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
