package app.media

import android.app.Activity
import android.view.View
import listeners.DownloadListener
import model.StatusItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The tile's download control: saves the status into its Save Status folder (runSaveToGallery) off
 * the main thread, unless savedFile, its place there, already exists.
 */
class DownloadClickListener(
    private val savedFile: File,
    private val activity: Activity,
    private val item: StatusItem,
    private val isVideo: Boolean,
    private val listener: DownloadListener,
    private val holder: StatusViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (savedFile.exists()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            runSaveToGallery(activity, item, isVideo, listener, holder)
        }
    }
}
