package app.appopen.log

import android.util.Log
import com.bumptech.glide.f_2
import kotlinx.coroutines.delay

suspend fun onActivityStartCoroutine(manager: AppOpenManager) {
    delay(500L)
    if (f_2.b) return
    Log.e("appOpen", "onActivity-onStart: ${manager.currentActivity} ${manager.currentActivity?.isTaskRoot}")
    manager.showAdIfNeeded()
}
