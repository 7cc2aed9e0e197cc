package app.di2;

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


/**
 * Coroutine body of arity 2 that starts mobile ads initialization for the application at most once
 * per settings manager.
 */
public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final Object stateLock = new Object();
    private static boolean initializing;
    public final MyApplication application;

    public MobileAdsInitializer(MyApplication myApplication, Continuation continuation) {
        super(2, continuation);
        this.application = myApplication;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and runs it with Unit.
        return ((MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object parent = obj;
        // If the coroutine is resumed with a failure, that failure is rethrown before any work is
        // done.
        ResultKt.throwOnFailure(parent);

        MyApplication myApplication = this.application;
        // Checking and setting under stateLock means only one caller gets past this point.
        // Concurrent or later callers return Unit without doing anything.
        synchronized (stateLock) {
            // Initialization was already started or finished elsewhere.
            if (initializing) {
                return Unit.INSTANCE;
            }
            initializing = true;
        }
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
        return Unit.INSTANCE;
    }
}
