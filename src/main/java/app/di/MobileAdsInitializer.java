/*
 * Coroutine body that starts the Mobile Ads SDK for the application at most once per process. A
 * static flag, guarded by a lock, lets only the first run go on. Later runs of any instance return
 * Unit at once. create copies the application into a fresh instance for each launch, and invoke
 * runs that copy's body.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import android.util.Log;

import kotlinx.coroutines.CoroutineScope;



import android.os.RemoteException;

import com.torrebex.brain.statussaver.MyApplication;
import com.google.android.gms.ads.MobileAds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;


public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both fields are static, so the once-only rule spans all instances; this class never resets
     * the flag.
     */
    private static final Object stateLock = new Object();
    private static boolean initializing;
    public final MyApplication application;

    public MobileAdsInitializer(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MobileAdsInitializer(application, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the given completion and runs it with Unit as input; the
        // scope is only cast.
        return ((MobileAdsInitializer) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(outcome);

        MyApplication myApplication = this.application;
        // The check and the set happen under one lock, so two launches racing here cannot both get
        // past it.
        synchronized (stateLock) {
            // Initialization was already started or finished elsewhere.
            if (initializing) {
                return Unit.INSTANCE;
            }
            initializing = true;
        }
        // The flag is already set when this check runs, so a null application still marks the
        // start, and later runs skip.
        if (myApplication == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The SDK's own initialization, through its public entry point.
                MobileAds.initialize(myApplication);
            } catch (RemoteException exception) {
                // A RemoteException is only logged.
                Log.e("Ads", "MobileAdsSettingManager initialization failed", exception);
            }
        // Unit is returned both after a successful start and after a logged RemoteException.
        return Unit.INSTANCE;
    }
}
