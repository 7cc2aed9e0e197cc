package app.holder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;

/**
 * Adds nothing to RecyclerView.ViewHolder; the constructor only passes the item view up.
 */
public final class PlaceholderViewHolder extends ViewHolder {
    public static final int NONE = 0;

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
