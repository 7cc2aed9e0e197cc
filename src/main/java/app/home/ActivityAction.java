package app.home;

import A5.l_2;

import android.app.Activity;
import android.content.Context;

import app.statussaver.util.StatusUtils;
import dialog.CustomDialog;

import B5.h_2;

/**
 * Shared single-argument actions applied to an Activity; kind selects the action. Kind 0 changes
 * nothing, 1 finishes the activity, 2 shows the dialog, and any other value opens the store
 * listing.
 */
public final class ActivityAction extends B5.i implements l_2 {

    public static final ActivityAction NO_OP  = new ActivityAction(1, 0);
    public static final ActivityAction FINISH = new ActivityAction(1, 1);
    public static final ActivityAction SHOW_DIALOG = new ActivityAction(1, 2);
    public static final ActivityAction OPEN_STORE  = new ActivityAction(1, 3);

    public final int kind;

    public ActivityAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(Object activity) {
        switch (kind) {
            case 0 :  {
                h_2.e("it", (Activity) activity);
                break;
            }

            default: {
                if (kind != 1) {
                    if (kind != 2) {
                        Activity activity_ = (Activity)activity;
                        h_2.e("it", activity_);
                        String url = "market://details?id=" + activity_.getPackageName();
                        StatusUtils.openExternalLink((Context) activity_, url);

                    } else {
                        Activity activity_ = (Activity)activity;
                        h_2.e("it", activity_);
                        new CustomDialog(activity_).show();
                    }

               } else {
                      Activity activity_ = (Activity)activity;
                      h_2.e("it", activity_);
                      activity_.finish();

                 }
               }
        }
        // Every kind returns the same value.
        return p5.j.a;
    }
}
