/*
 * Handles a click on a legal-page link: it closes the fragment's drawer, then opens an external
 * address through StatusUtils.openExternalLink, using the stored activity as the context.
 */
package app.home;

import android.app.Activity;
import android.view.View;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import app.statussaver.util.StatusUtils;

import runtime.Intrinsics;

public final class LinksClickListener implements View.OnClickListener {

    public final StatusHomeFragment fragment;
    public final Activity activity;
    public final int action;

    public LinksClickListener(int action,Activity activity, StatusHomeFragment fragment) {
        this.action  = action;
        this.fragment = fragment;
        this.activity  = activity;
    }
    @Override
    public final void onClick(View view) {
        StatusHomeFragment fragment = this.fragment;
        int action = this.action;

        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        Intrinsics.checkNotNullParameter("$context", activity);
        // The drawer is closed first, whichever address is then opened.
        StatusHomeFragment.closeDrawer(fragment);

        String url;

        // Action 0 selects the privacy-policy address; every other value, negative ones included,
        // selects the terms-and-conditions address.
        switch (action) {

            case 0:

                url = "https://maker.example/status-app/privacy-policy";

                break;

                default:

                    url = "https://maker.example/status-app/terms-and-conditions";



        }

        StatusUtils.openExternalLink(activity, url);




    }
}
