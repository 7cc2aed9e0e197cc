package app.appopen.log

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.torrebex.brain.statussaver.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app-open ad. Built once with the Application (by the DI graph), it follows the activities:
 * [currentActivity] is the last started or resumed one, and when the app comes to the foreground
 * (its first activity starts, other than one recreated for a configuration change such as a new
 * language) it runs [onActivityStartCoroutine], which shows the ad through
 * [showAdIfNeeded]. An ad is loaded when none is held, and again after each one is shown.
 */
class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks {

    var currentActivity: Activity? = null

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var startedActivities = 0
    /** Set when an activity stops to be recreated (a configuration change): its restart is no return. */
    private var changingConfigurations = false
    private val scope = MainScope()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Loads an app-open ad unless one is held or loading. */
    fun fetchAd() {
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            application,
            application.getString(R.string.app_open_ad_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    Log.d(LOG_TAG, "app-open ad loaded")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                    Log.d(LOG_TAG, "app-open ad failed to load: ${error.message}")
                }
            }
        )
    }

    /** Shows the held ad over the current activity; without one, loads one for the next time. */
    fun showAdIfNeeded() {
        if (isShowingAd) return
        val ad = appOpenAd
        val activity = currentActivity
        if (ad == null || activity == null) {
            fetchAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }
        }
        // Set before show, so the interstitials stay back until the ad is dismissed.
        isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        startedActivities++
        if (startedActivities == 1 && !changingConfigurations) {
            scope.launch { onActivityStartCoroutine(this@AppOpenManager) }
        }
        changingConfigurations = false
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val LOG_TAG = "AppOpenManager"

        /** True from the app-open ad's show until its dismissal; the interstitials wait for it. */
        @JvmField
        var isShowingAd = false
    }
}
