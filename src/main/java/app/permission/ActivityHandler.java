package app.permission;

import functions.UnaryFunction;

import runtime.ContinuationBase;
import runtime.RuntimeChecks;

import android.app.Activity;

import app.statussaver.util.StatusUtils;

import core.VoidResult;

/**
 * Stateless callback shared through INSTANCE. It only starts the storage access request for the
 * given activity.
 */
public final class ActivityHandler extends ContinuationBase implements UnaryFunction {

    /**
     * Arity 1 matches the single activity argument.
     */
    public static final ActivityHandler INSTANCE = new ActivityHandler(1);

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        RuntimeChecks.checkParameter("it", activity);
        StatusUtils.createStorageAccessIntent(activity);
        return VoidResult.INSTANCE;
    }

    public ActivityHandler(int arity) {
        super(arity);
    }
}
