/*
 * Packs four Activity actions into one function object and keeps one shared instance for each
 * kind; StatusHomeClickListener, for example, passes SHOW_FEEDBACK to
 * StatusUtils.runIfMainActivity. invoke casts its single argument to Activity, checks it is not
 * null, takes the branch for kind and returns Unit.INSTANCE on every path.
 */
package app.home;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;

import app.statussaver.util.StatusUtils;
import dialog.CustomDialog;

import runtime.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Shared single-argument actions applied to an Activity; kind selects the action. Kind 0 changes
 * nothing, 1 finishes the activity, 2 shows the feedback dialog, and any other value opens the store
 * listing.
 */
public final class ActivityAction extends Lambda implements Function1 {

    /**
     * Each constant passes arity 1 because invoke takes exactly one argument; the second value is
     * the kind that invoke switches on.
     */
    public static final ActivityAction NO_OP  = new ActivityAction(1, 0);
    public static final ActivityAction FINISH = new ActivityAction(1, 1);
    public static final ActivityAction SHOW_FEEDBACK = new ActivityAction(1, 2);
    public static final ActivityAction OPEN_STORE  = new ActivityAction(1, 3);

    public final int kind;

    public ActivityAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 0 has its own case label; kinds 1 and 2 are told apart by the nested ifs
        // below, and every other kind, negatives included, reaches the store branch.
        switch (kind) {
            case 0 :  {
                // The cast comes before the null check, so a non-Activity argument throws
                // ClassCastException even for the kind that does nothing.
                Intrinsics.checkNotNullParameter("it", (Activity) value);
                break;
            }

            default: {
                if (kind != 1) {
                    if (kind != 2) {
                        Activity activity = (Activity)value;
                        Intrinsics.checkNotNullParameter("it", activity);
                        // The store address is built from the package name of the activity passed
                        // in, so it points at that package's listing.
                        String url = "market://details?id=" + activity.getPackageName();
                        StatusUtils.openExternalLink((Context) activity, url);

                    } else {
                        Activity activity = (Activity)value;
                        Intrinsics.checkNotNullParameter("it", activity);
                        new CustomDialog(activity).show();
                    }

               } else {
                      Activity activity = (Activity)value;
                      Intrinsics.checkNotNullParameter("it", activity);
                      activity.finish();

                 }
               }
        }
        return Unit.INSTANCE;
    }
}
