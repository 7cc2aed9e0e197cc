package app.media

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import app.statussaver.FileUtil
import app.statussaver.SaveStatusFileTask
import listeners.DownloadListener
import model.StatusItem
import app.statussaver.util.StatusUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runSaveToGallery(activity: Activity, request: StatusItem, saveToGallery: Boolean, settings: DownloadListener, action: StatusViewHolder) {

    // Newer Android versions read the status through its content URI, older ones copy the file directly
    if (Build.VERSION.SDK_INT > 29) {
        val parse = Uri.parse(request.path)
        val bytes = FileUtil.readBytes(activity, parse)
        // A null read saves nothing, and the finish steps below are skipped.
        if (bytes != null) {
            val fileName = request.fileName
            StatusUtils.runSafely( SaveStatusFileTask(bytes,activity,fileName,saveToGallery))
        } else {
            return
        }
    } else {
        val file = File(request.path)
        FileUtil.copyFile(file, StatusUtils.getWhatsAppFolderName(), saveToGallery)
    }

   // Views may only be changed on the main thread. This hides the download controls and shows the
   // tick.
   withContext(Dispatchers.Main){
       settings.refreshStatus()
       action.downloadButton.setVisibility(View.GONE)
       action.livePhoto.setVisibility(View.GONE)
       action.tick.setVisibility(View.VISIBLE)
   }


}
