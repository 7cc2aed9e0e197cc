/*
 * Binds the splash screen's views. inflate builds the layout, adds it to the parent if asked, and
 * passes the root to bind. bind looks up each required child by id and wraps them all in one
 * object. A missing child stops binding with an exception that names the id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.torrebex.brain.statussaver.R;

/**
 * The splash screen (layout fragment_splash). The start button is also read as button, and the
 * progress bar as progressView.
 */
public final class FragmentSplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout splashParent;
    public final ImageView logo;
    public final AppCompatButton startButton;
    public final AppCompatButton button;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final ProgressBar progressView;
    public final TextView footer;

    public FragmentSplashBinding(ConstraintLayout rootView, ConstraintLayout splashParent, ImageView logo, AppCompatButton startButton, TextView statusText, ProgressBar progressBar, TextView footer) {
        this.rootView = rootView;
        this.splashParent = splashParent;
        this.logo = logo;
        this.startButton = startButton;
        this.button = startButton;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.footer = footer;
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added afterwards so that root is the
        // inflated layout itself. With attach set to true, inflate would return the parent, and
        // bind would then cast the wrong view. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View view) {
        // id is moved on to each view before that view is looked up, so when a lookup returns
        // null, id already holds the id of the missing view. Example: if logo is found but
        // startButton is not, id holds R.id.startButton when the nested checks fall through.
        int id = R.id.splashParent;
        ConstraintLayout splashParent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.splashParent);
        if (splashParent != null) {
            id = R.id.logo;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
            if (logo != null) {
                id = R.id.startButton;
                AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.startButton);
                if (startButton != null) {
                    id = R.id.statusText;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.statusText);
                    if (statusText != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.footer;
                            TextView footer = (TextView) ViewBindings.findChildViewById(view, R.id.footer);
                            if (footer != null) {
                                // The root itself is cast to ConstraintLayout, so bind must be
                                // given the splash layout's root; a root of any other type throws
                                // ClassCastException here.
                                return new FragmentSplashBinding((ConstraintLayout) view, splashParent, logo, startButton, statusText, progressBar, footer);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null, and the message carries the
        // resource name of that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
