package app.di2;

import functions.SuspendFunction;

import adsconfig.AdRequestConfig;

import K5.CoroutineScope;

import adsclient.AdsClientSettings;
import adsclient.AdsSettingService;
import adsclient.InitializationCallback;
import adsclient.MobileAdsSettingsManager;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import android.os.RemoteException;

import com.torrebex.brain.statussaver.MyApplication;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Wv;
import com.google.android.gms.internal.ads.m8;

import continuation.Continuation;

import suspend.SuspendLambdaBase;

import results.ResultUtils;

import core.Unit;

import tasks.SwitchingRunnable;

/**
 * Coroutine body of arity 2 that starts mobile ads initialization for the application at most once
 * per settings manager.
 */
public final class MobileAdsInitializer extends SuspendLambdaBase implements SuspendFunction {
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
        ResultUtils.throwOnFailure(parent);

        MyApplication myApplication = this.application;
        MobileAdsSettingsManager settingsManager = MobileAdsSettingsManager.getInstance();
        // Checking and setting under stateLock means only one caller gets past this point.
        // Concurrent or later callers return Unit without doing anything.
        synchronized (settingsManager.stateLock) {
            // Initialization was already started or finished elsewhere.
            if (settingsManager.initializing || settingsManager.initialized) {
                return Unit.INSTANCE;
            }
            settingsManager.initializing = true;
        }
        if (myApplication == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // The connection, the callback registration and the start of initialization all happen
        // under settingServiceLock, so they do not interleave with other holders of that lock.
        synchronized (settingsManager.settingServiceLock) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                settingsManager.connectSettingService(myApplication);
                ((AdsSettingService) settingsManager.settingService).addInitializationCallback(new InitializationCallback(settingsManager, 0));
                ((AdsSettingService) settingsManager.settingService).setAdapterCreator(new Oa());
                ((AdRequestConfig) settingsManager.requestConfiguration).getClass();
                ((AdRequestConfig) settingsManager.requestConfiguration).getClass();
            } catch (RemoteException exception) {
                // A RemoteException is only logged, and the thread choice below still runs.
                AdsLog.error("MobileAdsSettingManager initialization failed", exception);
            }
            P7.a(myApplication);
            // Flags decide the thread: the background executor first, then the lightweight
            // executor, otherwise the calling thread. Both executor paths also need the same
            // second flag.
            if (((Boolean) m8.a.q()).booleanValue() && ((Boolean) AdsClientSettings.instance.flags.read(P7.ja)).booleanValue()) {
                AdsLog.info("Initializing on bg thread");
                AdsExecutors.background.execute(new Wv(settingsManager, 22, myApplication));
            } else if (((Boolean) m8.b.q()).booleanValue() && ((Boolean) AdsClientSettings.instance.flags.read(P7.ja)).booleanValue()) {
                AdsExecutors.lightweight.execute(new SwitchingRunnable(settingsManager, 20, myApplication));
            } else {
                AdsLog.info("Initializing on calling thread");
                settingsManager.startInitialization(myApplication);
            }
        }
        return Unit.INSTANCE;
    }
}
