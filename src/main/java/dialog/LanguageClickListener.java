package dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;

/**
 * Click listener whose target depends on mode. Mode 3: the language screen's confirm button
 * (target = LocalizationFragment) confirms the chosen language (LocalizationFragment.confirmLanguage).
 * Mode 5: a language row's radio button (target = its view holder) clicks the row, whose own
 * listener selects the language.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public LanguageClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 3:
                ((LocalizationFragment) this.target).confirmLanguage();
                return;
            default:
                ((RecyclerView.ViewHolder) this.target).itemView.performClick();
                return;
        }
    }
}
