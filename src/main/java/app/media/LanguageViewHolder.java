package app.media;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonFrameBinding;

/**
 * One row of the language list: a radio button in its frame.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ButtonFrameBinding binding;

    public LanguageViewHolder(ButtonFrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
