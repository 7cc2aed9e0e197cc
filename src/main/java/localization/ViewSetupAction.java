/*
 * Activity-taking callbacks that set up views on the localization screen, where variant chooses
 * the job. Variant 0 attaches a LanguageClickListener, variant 3, to the selected-language button.
 * Any other variant hides the header's back arrow, sets the title size to 20 and its text from a
 * string resource, then shows the selected-language button and sets its background.
 */
package localization;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;

import app.ui.binding.FragmentLocalizationBinding;
import app.ui.binding.ThumbnailRowBinding;

import dialog.LanguageClickListener;

import kotlin.jvm.functions.Function1;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.statussaver.util.StatusUtils;

public final class ViewSetupAction extends Lambda implements Function1 {
    public final int variant;
    public final FragmentLocalizationBinding binding;
    public final LocalizationFragment fragment;

    public ViewSetupAction(FragmentLocalizationBinding localizationBinding, LocalizationFragment localizationFragment, int variant) {
        super(1);
        this.variant = variant;
        this.binding = localizationBinding;
        this.fragment = localizationFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter("it", activity);
                // Each call sets a new listener, which replaces any earlier one on the button.
                this.binding.selectedLanguageBtn.setOnClickListener(new LanguageClickListener(this.fragment, 3));
                return Unit.INSTANCE;
            }
            default: {
                // A null activity throws; the argument is otherwise unused.
                Intrinsics.checkNotNullParameter("it", (Activity) arg);
                FragmentLocalizationBinding localizationBinding = this.binding;
                ThumbnailRowBinding header = localizationBinding.header;
                ImageView imageView = (ImageView) header.thumbnail;
                Intrinsics.checkNotNullExpressionValue("appBackArrow", imageView);
                StatusUtils.invisibleView(imageView);
                TextView textView = (TextView) header.caption;
                // setTextSize(float) takes scaled-pixel units, so the title size follows the
                // user's font scale.
                textView.setTextSize(20.0f);
                textView.setText(this.fragment.getString(2131820825));
                AppCompatButton appCompatButton = localizationBinding.selectedLanguageBtn;
                Intrinsics.checkNotNullExpressionValue("selectedLanguageBtn", appCompatButton);
                // The button is made visible before its background is set.
                StatusUtils.showView(appCompatButton);
                appCompatButton.setBackgroundResource(2131165402);
                return Unit.INSTANCE;
            }
        }
    }
}
