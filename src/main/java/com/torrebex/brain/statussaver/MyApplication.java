package com.torrebex.brain.statussaver;

import app.appopen.log.AppOpenManager;
import app.di.BaseApplication;
import app.di.MobileAdsInitializer;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The application, Hilt's root through BaseApplication. BaseApplication.onCreate injects
 * appOpenManager, which keeps the app-open ad manager alive for the process; onCreate then starts
 * the Mobile Ads SDK on a background coroutine.
 */
public final class MyApplication extends BaseApplication {
    public AppOpenManager appOpenManager;
    // The running application; repository.StatusRepository reads statuses through it.
    public static MyApplication instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitializer(this, null));
    }
}
