package app.permission;

import android.app.Activity;
import android.util.Log;

import com.torrebex.brain.statussaver.presentation.fragments.statusSaver.home.StatusHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A home drawer action run on the host activity; a failure is logged and leaves the screen as it
 * is. Kind 2 opens the language picker (PermissionLambda 2 navigates by the home-to-language
 * action).
 */
public final class SafeCallLambda extends Lambda implements Function1 {
    public final StatusHomeFragment fragment;
    public final int kind;

    public SafeCallLambda(StatusHomeFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Activity activity = (Activity) arg;
        try {
            new PermissionLambda(this.fragment, this.kind).invoke(activity);
        } catch (Exception e) {
            Log.e("SafeCallLambda", "Action " + this.kind + " failed: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
