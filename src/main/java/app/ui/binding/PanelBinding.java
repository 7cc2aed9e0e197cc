package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The home screen's selection bar (the include inside fragment_status_home). The readers use
 * several names for some views: the bar itself is statusView, container and selectionBar.
 */
public final class PanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout statusView;
    public final ConstraintLayout container;
    public final ConstraintLayout selectionBar;
    public final TextView countText;
    // Select-all (StatusHomeClickListener 4); its background shows the toggle.
    public final ImageView tvEnableStatus;
    public final ImageView saveButton;
    public final ImageView actionButton;
    // Close the selection (StatusHomeClickListener 5: updateSelection leaves selection mode).
    public final View tvMakePicture;
    // Save the selection (6), shown on the image and video tabs.
    public final LinearLayout secondaryView;
    public final View ibSettings;
    // Delete (7), share (8) and repost (9), shown on the saved tab.
    public final LinearLayout privacyPolicy;
    public final LinearLayout tertiaryView;
    public final LinearLayout talkWithUs;
    public final LinearLayout quaternaryView;
    public final LinearLayout usVersion;
    public final LinearLayout quinaryView;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    public PanelBinding(ConstraintLayout rootView, ImageView closeIcon, LinearLayout firstAction, LinearLayout secondAction, LinearLayout thirdAction, ImageView firstIcon, TextView countText, ImageView secondIcon, LinearLayout fourthAction, ImageView thirdIcon, ConstraintLayout panelRoot) {
        this.rootView = rootView;
        this.statusView = panelRoot;
        this.container = panelRoot;
        this.selectionBar = panelRoot;
        this.countText = countText;
        this.tvEnableStatus = firstIcon;
        this.saveButton = firstIcon;
        this.actionButton = firstIcon;
        this.tvMakePicture = closeIcon;
        this.secondaryView = firstAction;
        this.ibSettings = firstAction;
        this.privacyPolicy = secondAction;
        this.tertiaryView = secondAction;
        this.talkWithUs = thirdAction;
        this.quaternaryView = thirdAction;
        this.usVersion = fourthAction;
        this.quinaryView = fourthAction;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
