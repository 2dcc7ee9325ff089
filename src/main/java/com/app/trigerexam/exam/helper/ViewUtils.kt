/*
 * Small helpers the screens share: showing and hiding views, starting screens, opening links,
 * the device id, the app's download folder, file uploads and the permission settings dialog.
 * Most come in two forms, as an extension and as a plain function, since callers use both.
 */
package com.app.trigerexam.exam.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.app.trigerexam.exam.R
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Hides the view but keeps its space. */
fun View.hide() {
    visibility = View.INVISIBLE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

fun Activity.callActivity(intent: Intent) = startActivity(intent)

/** Starts the screen, for a result when a request code is given. */
fun callActivity(activity: Activity, intent: Intent, requestCode: Int? = null) {
    if (requestCode == null) activity.startActivity(intent)
    else activity.startActivityForResult(intent, requestCode)
}

/** Opens the link in the browser. */
fun Context.browseIntent(url: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

@JvmName("browseIntentOf")
fun browseIntent(context: Context, url: String) = context.browseIntent(url)

/** The device's Android id, sent with logins so the server knows the device. */
fun uniqueDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** The app's own folder in the public Downloads folder, made if missing; null if it can't be. */
fun createAppDirectoryInDownloads(context: Context): File? {
    val directory = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        context.applicationInfo.loadLabel(context.packageManager).toString()
    )
    return if (directory.isDirectory || directory.mkdirs()) directory else null
}

/** The file as a multipart form part, its content type guessed from its name. */
fun File.toMultiPartBodyGuessType(partName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData(
        partName, name, asRequestBody(URLConnection.guessContentTypeFromName(name)?.toMediaTypeOrNull())
    )

fun TextView.updateText(@StringRes id: Int) = setText(id)

/** The activity this context belongs to, through any wrappers; null if none. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** Tells that a permission was refused for good and offers the app's settings page. */
fun showSettingsDialog(activity: Activity) {
    AlertDialog.Builder(activity)
        .setMessage(R.string.error_permission_setting)
        .setPositiveButton(R.string.str_ok) { dialog, _ ->
            dialog.dismiss()
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
        .setNegativeButton(R.string.str_cancel, null)
        .show()
}
