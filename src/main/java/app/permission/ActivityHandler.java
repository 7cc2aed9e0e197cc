package app.permission;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

import android.app.Activity;

import app.statussaver.util.StatusUtils;

import kotlin.Unit;

/**
 * Stateless callback shared through INSTANCE. It only builds (and drops) the storage access intent for the
 * given activity.
 */
public final class ActivityHandler extends Lambda implements Function1 {

    /**
     * Arity 1 matches the single activity argument.
     */
    public static final ActivityHandler INSTANCE = new ActivityHandler(1);

    @Override // Function1
    public final Object invoke(Object arg) {
        Activity activity = (Activity) arg;
        Intrinsics.checkNotNullParameter("it", activity);
        StatusUtils.createStorageAccessIntent(activity);
        return Unit.INSTANCE;
    }

    public ActivityHandler(int arity) {
        super(arity);
    }
}
