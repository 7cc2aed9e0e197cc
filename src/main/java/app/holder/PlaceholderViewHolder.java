package app.holder;

import app.layout.BaseViewHolder;

import android.view.View;

/**
 * Adds nothing to BaseViewHolder; the constructor only passes the item view up.
 */
public final class PlaceholderViewHolder extends BaseViewHolder {
    public static final int NONE = 0;

    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
