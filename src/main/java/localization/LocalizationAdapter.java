/*
 * A RecyclerView adapter that shows one radio-button row per language item. Each bound row
 * compares its code with selectedLanguage to set its checked state, text colour and tint. A tap on
 * the row runs ViewClickListener variant 0, which updates selectedPosition, selectedLanguage and
 * the owning fragment. items is filled by the caller, which then notifies the adapter.
 */
package localization;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrebex.brain.statussaver.presentation.fragments.localization.LocalizationFragment;
import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.ui.binding.ItemLanguageBinding;

import dialog.LanguageClickListener;

import runtime.Intrinsics;

import model.LanguageItem;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.media.LanguageViewHolder;

import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;

public final class LocalizationAdapter extends Adapter {
    public final Activity activity;
    public final LocalizationFragment itemListener;
    /**
     * Starts as "en"; selectedPosition -1 means no row has been tapped yet.
     */
    public String selectedLanguage;
    public int selectedPosition;
    /**
     * Backs both getItemCount and binding; it must hold LanguageItem instances, because
     * onBindViewHolder casts each entry.
     */
    public final ArrayList items = new ArrayList();

    public LocalizationAdapter(Activity context, LocalizationFragment itemListener) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("itemListener", itemListener);
        this.activity = context;
        this.itemListener = itemListener;
        this.selectedLanguage = "en";
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        // get throws for a position outside the list.
        Object entry = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue("get(...)", entry);
        LanguageItem languageItem = (LanguageItem) entry;
        String selectedCode = this.selectedLanguage;
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter("context", activity);
        Intrinsics.checkNotNullParameter("selectLanguage", selectedCode);
        ItemLanguageBinding rowBinding = languageViewHolder.binding;
        ((AppCompatRadioButton) rowBinding.button).setText(languageItem.name);
        String rowCode = languageItem.code;
        // The selected row uses one colour resource and every other row uses a second one; the
        // tint below uses the same pair.
        int textColor = selectedCode.equals(rowCode) ? ContextCompat.getColor(activity, 2131034664) : ContextCompat.getColor(activity, 2131034177);
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) rowBinding.button;
        appCompatRadioButton.setTextColor(textColor);
        appCompatRadioButton.setChecked(selectedCode.equals(rowCode));
        // The first entry matches the unchecked state through the negated attribute and the second
        // matches the checked state; for example, a checked button takes the second colour.
        int[][] states = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
        int[] colors = {ContextCompat.getColor(activity, 2131034177), ContextCompat.getColor(activity, 2131034664)};
        CompoundButtonCompat.setButtonTintList(appCompatRadioButton, new ColorStateList(states, colors));
        // Listeners are set again on every bind because row views are recycled between items.
        appCompatRadioButton.setOnClickListener(new LanguageClickListener(languageViewHolder, 5));
        // The row listener captures this item, so a tap updates the selection to this row's code.
        languageViewHolder.itemView.setOnClickListener(new ViewClickListener(this, languageViewHolder, languageItem, 0));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter("parent", viewGroup);
        // Inflated without attaching, so the RecyclerView can attach the row itself.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(2131427400, viewGroup, false);
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(root, 2131231044);
        if (appCompatRadioButton != null) {
            return new LanguageViewHolder(new ItemLanguageBinding((ConstraintLayout) root, appCompatRadioButton, 0));
        }
        // If the radio button is absent, a NullPointerException names its resource.
        String resourceName = root.getResources().getResourceName(2131231044);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
