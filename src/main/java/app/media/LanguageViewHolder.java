package app.media;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemLanguageBinding;

/**
 * One row of the language list: a radio button in its frame.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
