package app.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.statussaver.util.StatusUtils
import com.torrebex.brain.statussaver.presentation.activities.MainActivity
import java.io.File

/*
 * Extension forms of StatusUtils' helpers, imported by UiActionLambda.
 */

fun File.deleteFile() = StatusUtils.deleteFile(this)

/** Reads the saved document-tree grant from the app's preferences file `my_shared_preferences`. */
fun Context.hasSavedPermission(): Boolean =
    StatusUtils.hasSavedPermission(getSharedPreferences("my_shared_preferences", Context.MODE_PRIVATE))

fun View.hideView() = StatusUtils.hideView(this)

fun View.invisibleView() = StatusUtils.invisibleView(this)

fun Fragment.runIfMainActivity(block: MainActivity.() -> Any?) = StatusUtils.run { runIfMainActivity(block) }

fun runSafely(block: () -> Any?) = StatusUtils.runSafely { block() }
