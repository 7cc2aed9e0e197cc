package localization;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;

import app.ui.binding.FragmentImageStatusBinding;
import app.ui.binding.FragmentVideoStatusBinding;

import dialog.GuideDialog;

import app.status.ui.ImageStatusFragment;

import runtime.Intrinsics;

import model.LanguageItem;

import app.permission.PermissionRequestHandler;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.statussaver.util.StatusUtils;

import statussaver.ui.VideoStatusFragment;

import app.media.LanguageViewHolder;

/**
 * A single click listener class whose variant chooses one of three handlers, each with its own
 * types for source, target and payload. Variant 0 handles a tap on a language row in
 * LocalizationAdapter. Variant 1 handles the image status screen and every other value handles the
 * video status screen; each either opens a guide dialog or passes a permission request handler to
 * runIfMainActivity.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The meaning of the three object fields depends on variant, and a mismatch fails with
     * ClassCastException in onClick.
     */
    public final int variant;
    public final Object source;
    public final Object target;
    public final Object payload;

    public ViewClickListener(Object source, Object target, Object payload, int variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                LocalizationAdapter localizationAdapter = (LocalizationAdapter) this.source;
                Intrinsics.checkNotNullParameter("this$0", localizationAdapter);
                ViewHolder viewHolder = (LanguageViewHolder) this.target;
                LanguageItem languageItem = (LanguageItem) this.payload;
                Adapter selectionAdapter = localizationAdapter;
                // The old row is notified before selectedPosition changes, so both the old and the
                // new row rebind; on the first tap the old value is -1.
                int previous = localizationAdapter.selectedPosition;
                selectionAdapter.notifyItemChanged(previous);
                // The holder's current adapter position is stored as the new selection, and then
                // that row is refreshed.
                int position = viewHolder.getAdapterPosition();
                localizationAdapter.selectedPosition = position;
                String code = languageItem.code;
                localizationAdapter.selectedLanguage = code;
                selectionAdapter.notifyItemChanged(position);
                LocalizationFragment localizationFragment = localizationAdapter.itemListener;
                localizationFragment.getClass();
                // The fragment's code and name are updated so its apply action saves this choice.
                localizationFragment.defaultLanguageCode = code;
                String displayName = languageItem.name;
                // Only this one display name is shortened before being stored on the fragment;
                // every other name is stored unchanged.
                if (displayName.equals("Indonesian (bahasa Indonesia)")) {
                    displayName = "bahasa Indonesia";
                }
                localizationFragment.defaultLanguageName = displayName;
                Adapter adapter = localizationFragment.localizationAdapter;
                if (adapter != null) {
                    // Refreshes the fragment's whole adapter after the item-level notices; if the
                    // fragment's adapter was never set, the guard throws instead.
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("localizationAdapter");
                    throw null;
                }
            }
            case 1: {
                FragmentImageStatusBinding imageStatusBinding = (FragmentImageStatusBinding) this.source;
                Intrinsics.checkNotNullParameter("$this_bindViews", imageStatusBinding);
                ImageStatusFragment imageStatusFragment = (ImageStatusFragment) this.target;
                Intrinsics.checkNotNullParameter("this$0", imageStatusFragment);
                Activity activity = (Activity) this.payload;
                Intrinsics.checkNotNullParameter("$context", activity);
                // The guide dialog opens only when the header caption's text equals the given
                // string resource.
                if (Intrinsics.areEqual(((AppCompatButton) imageStatusBinding.header.caption).getText(), imageStatusFragment.getString(2131820811))) {
                    new GuideDialog(activity).show();
                    return;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    StatusUtils.runIfMainActivity(imageStatusFragment, new PermissionRequestHandler(imageStatusFragment, imageStatusFragment, 1));
                    return;
                } else {
                    StatusUtils.runIfMainActivity(imageStatusFragment, new PermissionRequestHandler(imageStatusFragment, imageStatusFragment, 0));
                    return;
                }
            }
            // Same flow as variant 1, applied to the video status binding and fragment.
            default: {
                FragmentVideoStatusBinding videoStatusBinding = (FragmentVideoStatusBinding) this.source;
                Intrinsics.checkNotNullParameter("$this_bindViews", videoStatusBinding);
                VideoStatusFragment videoStatusFragment = (VideoStatusFragment) this.target;
                Intrinsics.checkNotNullParameter("this$0", videoStatusFragment);
                Activity activity2 = (Activity) this.payload;
                Intrinsics.checkNotNullParameter("$context", activity2);
                if (Intrinsics.areEqual(((AppCompatButton) videoStatusBinding.header.caption).getText(), videoStatusFragment.getString(2131820811))) {
                    new GuideDialog(activity2).show();
                    return;
                } else if (Build.VERSION.SDK_INT >= 30) {
                    StatusUtils.runIfMainActivity(videoStatusFragment, new PermissionRequestHandler(videoStatusFragment, videoStatusFragment, 1));
                    return;
                } else {
                    StatusUtils.runIfMainActivity(videoStatusFragment, new PermissionRequestHandler(videoStatusFragment, videoStatusFragment, 0));
                    return;
                }
            }
        }
    }
}
