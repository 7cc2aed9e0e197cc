/*
 * Waits 500 ms, then lets the manager show an ad if needed.
 */
package app.appopen.log

import android.util.Log
import kotlinx.coroutines.delay

suspend fun onActivityStartCoroutine(manager: AppOpenManager) {
    delay(500L)
    // Skips entirely while an interstitial is showing.
    if (InterstitialAds.interstitialShowing) return
    Log.e("appOpen", "onActivity-onStart: ${manager.currentActivity} ${manager.currentActivity?.isTaskRoot}")
    manager.showAdIfNeeded()
}
