/*
 * Collects helpers used across the app for permission and network checks, view visibility,
 * status-bar styling, SharedPreferences flags and saving selected statuses to shared storage.
 * Several helpers branch on FileUtil.source, the SELF or BUSINESS variant, so folder names, status
 * directories and saved-permission keys all follow that one shared setting. downloadMultiple
 * copies its input, works on Dispatchers.IO, hands each selected item to SaveStatusFileTask or
 * FileUtil depending on API level, and reports back on the main thread. getStatusFile builds the
 * same destination paths downloadMultiple writes to, so the two must change together.
 */
package app.statussaver.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.statussaver.FileUtil
import app.statussaver.SaveStatusFileTask
import app.statussaver.WhatsAppVariant
import com.torrebex.brain.statussaver.presentation.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.HashSet
import androidx.fragment.app.Fragment
import model.StatusItem

internal object StatusUtils {

    /**
     * Permission names are plain strings, so either array can be spread straight into
     * hasPermissions.
     */
    @JvmField
    val LEGACY_STORAGE_PERMISSIONS = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )


    /**
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are the granular media permissions that exist only
     * from API 33.
     */
    @JvmField
    val MEDIA_PERMISSIONS = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO"
    )

    @Suppress("DEPRECATION")
    @JvmStatic
    fun hasPermissions(activity: Activity, vararg permissions: String): Boolean {

        permissions.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true

    }

    @JvmStatic
    fun isNetworkConnected(activity: Activity): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network, or one with no capabilities, counts as offline.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // NET_CAPABILITY_INTERNET only says the network claims internet access. It is not the
        // separate VALIDATED check.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }


    /**
     * ExceptionInInitializerError is an Error, not an Exception, so it needs its own clause. Any
     * other Error still propagates to the caller.
     */
    @JvmStatic
    fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: ExceptionInInitializerError) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Never throws when the file is missing. The outcome is only logged, so callers cannot tell
     * whether deletion happened.
     */
    @JvmStatic
    fun deleteFile(ref: File) {
        if (ref.exists()) {
            val didDelete = ref.delete()
            if (didDelete) {
                Log.d("deleteDialog", "successful to delete")
            } else {
                Log.d("deleteDialog", "Failed to delete ${ref.absolutePath}")
            }
        } else {
            Log.d("deleteDialog", "${ref.absolutePath} does not exist")
            println("${ref.absolutePath} does not exist")
        }
    }

    /**
     * GONE removes the view from layout, while invisibleView keeps its space.
     */
    @JvmStatic
    fun hideView(view: View){
        view.visibility = View.GONE
    }
    @JvmStatic
    fun showView(view: View){
        view.visibility = View.VISIBLE
    }
    @JvmStatic
    fun invisibleView(view: View){
        view.visibility = View.INVISIBLE
    }

    /**
     * The block runs only while the fragment is attached and its host is a live MainActivity, with
     * that activity as receiver. Its return value is dropped, and exceptions it throws are
     * printed.
     */
    @JvmStatic
    fun Fragment.runIfMainActivity(block: MainActivity.() -> Any?) {
        if (activity != null && isAdded && !isDetached) {
            activity?.let { activity ->
                try {
                    if (!activity.isFinishing && !activity.isDestroyed && activity is MainActivity) {
                        block(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    @JvmStatic
    fun Fragment.runIfActivityAvailable(block: () -> Any?) {
        runIfMainActivity {
            // With the fragment as LifecycleOwner, the dispatcher enables the callback only while
            // the fragment is started and removes it once it is destroyed.
            onBackPressedDispatcher.addCallback(this@runIfActivityAvailable, ObserverHolder(block))
        }
    }

    @JvmStatic
    fun openExternalLink(context: Context, externalLink: String) {
        // A link that no installed app can open throws ActivityNotFoundException, which runSafely
        // catches and prints.
        runSafely {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(externalLink)
            context.startActivity(openURL)
        }
    }

    @JvmStatic
    fun downloadMultiple(context: Context, list: ArrayList<StatusItem>?, onDone: (Boolean) -> Unit) {
        // A null list returns at once, and onDone is never called.
        if (list == null) return

        // The loop walks this copy, so later changes to the caller's list do not affect the batch.
        val statuses = ArrayList(list)
        // Holds URLs already handled in this batch, so a repeated URL is saved once.
        val uniqueStatuses = HashSet<String>()
        var counter = 0
        var allSaved = true

        CoroutineScope(Dispatchers.IO).launch {

            Log.d("downloadMultipleStatus", "list: ${statuses.size}")
            val directoryName = getWhatsAppFolderName()
            // If no item is selected, the completion check below is never reached and onDone is
            // not called.
            statuses.forEach { items ->
                Log.d("downloadMultipleStatus", "isSelected: ${items.isSelected}")
                if (items.isSelected) {
                    counter++
                    Log.d("downloadMultipleStatus", "items: $items")
                    val item = items.fileName
                    val url = items.url
                    Log.d("downloadMultipleStatus", "item: $url")
                    // Only names ending in ".mp4" count as video. For example, "a.jpg" goes to
                    // Pictures/Save Status/<folder>/a.jpg.
                    val isVideo = item.endsWith(".mp4")

                    //Generate the destination file reference to save the file at.
                    val file = if (isVideo) {
                        File("/storage/emulated/0/Movies/Save Status/" + directoryName + "/" + item)
                    } else {
                        File("/storage/emulated/0/Pictures/Save Status/" + directoryName + "/" + item)
                    }

                    synchronized<Unit>(uniqueStatuses) {
                        //Download the file if it does not already exist.
                        if (!file.exists() && !uniqueStatuses.contains(url)) {
                            Log.d("downloadMultipleStatus", "counter : $counter")
                            Log.d("downloadMultipleStatus",
                                "file not exists and not already downloaded")
                            // The URL is recorded before the save runs, so a later duplicate is
                            // skipped even if this save fails.
                            uniqueStatuses.add(url)
                            // Above Q, url is read as a content Uri and written from its bytes. If
                            // the read returns null, the item is skipped and onDone gets false.
                            // Otherwise url is treated as a plain file path.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                val bytes = FileUtil.readBytes(context, Uri.parse(url))
                                if (bytes != null) {
                                    // SaveStatusFileTask is passed as the block, so it runs here
                                    // on the IO thread while the lock is held. An exception from
                                    // it is printed and leaves allSaved unchanged.
                                    runSafely(
                                        SaveStatusFileTask(
                                            bytes,
                                            context,
                                            item,
                                            isVideo
                                        )
                                    )
                                } else {
                                    allSaved = false
                                }
                            } else {

                                // At API 29 and below, url is used as a file path and the copy
                                // goes through FileUtil.
                                FileUtil.copyFile(File(url), directoryName, isVideo)
                            }
                        } else {
                            Log.d("downloadMultipleStatus",
                                "file already exists or has been downloaded")

                        }
                    }
                    // counter only counts selected items, so onDone runs on the main thread once
                    // counter reaches the number of selected items in the copy.
                    if (counter == statuses.count { it.isSelected }) {
                        withContext(Dispatchers.Main) {
                            onDone(allSaved)
                        }
                    }
                }

            }

        }

    }

    @JvmStatic
    fun getWhatsAppFolderName(): String {
        // The when covers every WhatsAppVariant and is used as an expression, so adding a variant
        // will not compile until it gets a folder name here.
        return when (FileUtil.source) {
            WhatsAppVariant.SELF -> {
                "WhatsApp"
            }

            WhatsAppVariant.BUSINESS -> {
                "WhatsApp Business"
            }
        }
    }

    @JvmStatic
    fun getStatusFile(index: Int, statusesList: ArrayList<StatusItem>): File {
        // index must be valid for statusesList, or this throws IndexOutOfBoundsException.
        val fileName = statusesList[index].fileName

        //Generate the destination file reference to save the file at.
        var file = File("/storage/emulated/0/Movies/Save Status/" + getWhatsAppFolderName() + "/" + fileName)

        // As in downloadMultiple, only ".mp4" names stay under Movies; any other name, such as
        // ".gif", maps to Pictures.
        if (!fileName.endsWith(".mp4")) {
            file = File("/storage/emulated/0/Pictures/Save Status/" + getWhatsAppFolderName() + "/" + fileName)
        }

        return file
    }

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity, color: Int) {
        val window: Window = activity.window
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent flag cleared. color is a color resource id, resolved through ContextCompat.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }
    @JvmStatic
    fun setStatusBarColor2(activity: Activity, color: Int) {
        val window: Window = activity.window
        // Sets only the color. It relies on the window flags already being set, as
        // setTransparentStatusBar does.
        window.statusBarColor = ContextCompat.getColor(activity, color)
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        val decorView = activity.window.decorView
        var flags = decorView.systemUiVisibility
        // OR keeps the existing flags. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar
        // icons.
        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        decorView.systemUiVisibility = flags
    }



    @JvmStatic
    fun createStorageAccessIntent(activity: Activity): Intent {
        val intent: Intent

        // Above API 29, the intent is built from the primary volume's own tree intent, so the
        // picker can open at a chosen folder.
        if (Build.VERSION.SDK_INT > 29) {
            val targetPath = when (FileUtil.source) {
                WhatsAppVariant.SELF -> "/storage/emulated/0/Android/media"
                WhatsAppVariant.BUSINESS -> {
                    "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                }
            }
            // The path only decides whether the picker starts at Android/media ("Android%2Fmedia")
            // or, with an empty suffix, at the volume root.
            val initialUrl =
                if (File(targetPath).exists()) "Android%2Fmedia" else ""

            val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val sdCardIntent =
                storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
            var scheme =
                sdCardIntent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")!!
                    .toString()
            scheme = scheme.replace("/root/", "/document/")
            scheme += "%3A$initialUrl"

            val uri = Uri.parse(scheme)
            // The copy keeps the action and extras of the volume intent. Only INITIAL_URI is
            // replaced.
            intent = Intent(sdCardIntent)
            intent.putExtra("android.provider.extra.INITIAL_URI", uri)
        } else {
            // At API 29 and below, a plain tree picker opens with no start location.
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }

        return intent

    }

    /**
     * Returns the variant's status folder as an absolute path. java.io.File drops the trailing
     * slash, so the result ends in ".Statuses".
     */
    @JvmStatic
    fun getStatusesDirectory(variants: WhatsAppVariant) =
        when (variants) {
            WhatsAppVariant.SELF -> {


                val mediaStatusesDir = "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/"
                val legacyStatusesDir = "/storage/emulated/0/WhatsApp/Media/.Statuses/"

                // Only on API 29 exactly is the Android/media location preferred, and only if it
                // exists. Every other API level gets the legacy path.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    if (File(mediaStatusesDir).exists()) {
                        File(mediaStatusesDir).absolutePath
                    } else {
                        File(legacyStatusesDir).absolutePath
                    }
                } else {
                    File(legacyStatusesDir).absolutePath
                }

            }

            WhatsAppVariant.BUSINESS -> {
                val mediaStatusesDir = "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/"
                val legacyStatusesDir = "/storage/emulated/0/WhatsApp Business/Media/.Statuses/"

                // Same rule as for SELF, using the BUSINESS paths.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    if (File(mediaStatusesDir).exists()) {
                        File(mediaStatusesDir).absolutePath
                    } else {
                        File(legacyStatusesDir).absolutePath
                    }
                } else {
                    File(legacyStatusesDir).absolutePath
                }

            }
        }

    @JvmStatic
    fun setFlagTrue(sharedPrefs: SharedPreferences, key: String) {
        with(sharedPrefs.edit()) {
            putBoolean(key, true)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            apply()
        }
    }

    /**
     * Works like setFlagTrue, storing a string under key.
     */
    @JvmStatic
    fun saveString(sharedPrefs: SharedPreferences, key: String, value: String) {
        with(sharedPrefs.edit()) {
            this?.putString(key, value)
            this?.apply()
        }
    }

    @JvmStatic
    fun has24HoursPassed(sharedPrefs: SharedPreferences): Boolean {
        // A missing "saved_time" reads as 0, so the check returns true until a time is stored.
        val savedTime = sharedPrefs.getLong("saved_time", 0L)
        val currentTime = System.currentTimeMillis()

        Log.d("has24HoursPassed", "savedTime: $savedTime")

        // 24 * 60 * 60 * 1000 = 86,400,000, which fits in an Int and is widened to Long for the
        // comparison. A saved time later than now gives a negative difference and returns false.
        return (currentTime - savedTime) >= (24 * 60 * 60 * 1000) // 24 hours in milliseconds
    }

    @JvmStatic
    fun hasSavedPermission(sharedPrefs: SharedPreferences): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The key follows FileUtil.source. A missing key reads as the default and counts as
            // not saved.
            val treeUri = sharedPrefs.getString(
                if (FileUtil.source == WhatsAppVariant.BUSINESS) "businessPermission" else "whatsAppPermission", ""
            )
            treeUri != ""
        } else true
    }

    @JvmStatic
    fun runDelayed(delay: Long, block: () -> Unit) {
        // Posts to the main looper, so block runs on the main thread after delay milliseconds,
        // whatever thread calls this. No handle is returned for cancelling it.
        Handler(Looper.getMainLooper()).postDelayed({ block() }, delay)
    }
}
