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

suspend fun runSaveToGallery(activity: Activity, item: StatusItem, isVideo: Boolean, listener: DownloadListener, holder: StatusViewHolder) {

    // Newer Android versions read the status through its content URI, older ones copy the file directly
    if (Build.VERSION.SDK_INT > 29) {
        val uri = Uri.parse(item.path)
        val bytes = FileUtil.readBytes(activity, uri)
        // A null read saves nothing, and the finish steps below are skipped.
        if (bytes != null) {
            val fileName = item.fileName
            StatusUtils.runSafely( SaveStatusFileTask(bytes,activity,fileName,isVideo))
        } else {
            return
        }
    } else {
        val file = File(item.path)
        FileUtil.copyFile(file, StatusUtils.getWhatsAppFolderName(), isVideo)
    }

   // Views may only be changed on the main thread. This hides the download controls and shows the
   // tick.
   withContext(Dispatchers.Main){
       listener.refreshStatus()
       holder.downloadButton.setVisibility(View.GONE)
       holder.livePhoto.setVisibility(View.GONE)
       holder.tick.setVisibility(View.VISIBLE)
   }


}
