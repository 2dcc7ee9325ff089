/*
 * Stateless helpers: token, URL and flag accessors read and write fixed keys through the shared
 * SharedPrefManager instance, so a getter returns only what an earlier setter stored and otherwise
 * its default. The remaining functions are independent UI and string utilities: image loading,
 * keyboard hiding, screen size, time formatting, tag stripping and YouTube link parsing.
 */
package com.app.trigerexam.exam.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.app.trigerexam.exam.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.util.regex.Pattern

object AppUtils {

    /**
     * Returns the stored token, or the empty-string default when nothing has been saved; the log
     * line reports only whether a value is present.
     */
    fun getAuthToken(context: Context): String? {
        val authToken = SharedPrefManager.getInstance(context).getString("80YT9YXMA156322SD9M86003GBIXDX1W990", "")
        // Only whether a token is stored is logged, never the token itself
        println("Auth - " + if (authToken.isNullOrEmpty()) "<none>" else "<set>")
        return authToken
    }

    /**
     * A null token leaves any stored value untouched and returns false; otherwise the value is
     * written asynchronously and true is returned.
     */
    fun setAuthToken(context: Context, authToken: String?): Boolean {
        if (authToken != null) {
            SharedPrefManager.getInstance(context).saveString("80YT9YXMA156322SD9M86003GBIXDX1W990", authToken)
            return true
        }
        return false
    }

    fun getFcmDeviceToken(context: Context): String? {
        val fcmToken = SharedPrefManager.getInstance(context).getString("tri_fcm_token", "")
        println("FCM Token=> " + if (fcmToken.isNullOrEmpty()) "<none>" else "<set>")
        return fcmToken
    }

    /**
     * Same store-unless-null rule as setAuthToken, under its own key.
     */
    fun setFcmDeviceToken(context: Context, authToken: String?): Boolean {
        if (authToken != null) {
            SharedPrefManager.getInstance(context).saveString("tri_fcm_token", authToken)
            return true
        }
        return false
    }

    fun setUserToken(context: Context, authToken: String?): Boolean {
        if (authToken != null) {
            SharedPrefManager.getInstance(context).saveString("tri_usr_token", authToken)
            return true
        }
        return false
    }

    fun getUserToken(context: Context): String? {
        val userToken = SharedPrefManager.getInstance(context).getString("tri_usr_token", "")
        println(" " + if (userToken.isNullOrEmpty()) "<none>" else "<set>")
        return userToken
    }

    fun setCoachingSiteUrl(context: Context, siteUrl: String?): Boolean {
        if (siteUrl != null) {
            SharedPrefManager.getInstance(context).saveString("tri_site_url", siteUrl)
            return true
        }
        return false
    }

    fun getCoachingSiteUrl(context: Context): String {
        println("getCoachingSiteUrl = " + SharedPrefManager.getInstance(context).getString("tri_site_url", ""))
        return "https://" + SharedPrefManager.getInstance(context).getString("tri_site_url", "") + "/"
    }

    /**
     * Returns the value it just stored.
     */
    fun setWhatsappEnabled(context: Context, enabled: Boolean): Boolean {
        SharedPrefManager.getInstance(context).saveBoolean("is_whatsapp_enabled", enabled)
        return enabled
    }

    fun isWhatsappEnabled(context: Context): Boolean {
        return SharedPrefManager.getInstance(context).getBoolean("is_whatsapp_enabled", false)
    }

    /**
     * The login flag is only ever set to true here.
     */
    fun setUserLogin(context: Context): Boolean {
        SharedPrefManager.getInstance(context).saveBoolean("tri_user_login", true)
        return true
    }

    /**
     * Declared nullable, but getBoolean supplies the stored flag, or false when it was never set.
     */
    fun isUserLogin(context: Context): Boolean? {
        println(" " + SharedPrefManager.getInstance(context).getBoolean("tri_user_login", false))
        return SharedPrefManager.getInstance(context).getBoolean("tri_user_login", false)
    }

    /**
     * This method is used to get path of the root directory.
     *
     * @param context Context of the App.
     * @return return path of the root directory.
     */
    fun getRootDirPath(context: Context): String {

        val applicationObject: Context
        val rootDirPath: String
        applicationObject = context.applicationContext
        // Uses the app's first external files directory when external storage is mounted,
        // otherwise the internal files directory.
        rootDirPath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val rootDirs: Array<File> = ContextCompat.getExternalFilesDirs(
                applicationObject,
                null
            )
            rootDirs.get(0).getAbsolutePath()
        } else {
            applicationObject.filesDir.absolutePath
        }
        return rootDirPath
    }

    /**
     * Non-greedy, so each tag is removed separately: "<b>Hi</b>" becomes "Hi". "<>" is kept
     * because ".+" needs at least one character.
     */
    private val REMOVE_TAGS = Pattern.compile("<.+?>")
    fun removeTags(string: String?): String? {
        var string = string
        // Null and empty input are returned unchanged.
        if (string == null || string.isEmpty()){
        }
        else
        {
            val m = REMOVE_TAGS.matcher(string)
            string = m.replaceAll("")
        }
        return string
    }

    fun loadImageIntoView(context: Context?, imageView: ImageView?, imageUrl: String?) {
        // Any null argument returns without starting a load.
        if (context == null || imageView == null || imageUrl == null) return
        // A single leading slash is dropped, so "/img/a.png" loads "img/a.png".
        val url = if (imageUrl.startsWith("/")) imageUrl.substring(1) else imageUrl

        // Skips the memory cache but keeps every variant on disk; the launcher icon shows while
        // loading and on failure.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)
                .into(imageView)
    }

    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager;
            // With nothing focused, a fresh unattached View supplies the window token.
            val view = activity.currentFocus ?: View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read from system resources, so the values do not depend on any activity's configuration.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @JvmStatic
    fun formatTime(timeInSeconds: Float): String {
        val minutes = (timeInSeconds / 60).toInt()
        val seconds = (timeInSeconds % 60).toInt()
        return String.format("%d:%02d", minutes, seconds)
    }

    fun isYouTubeVideo(input: String): Boolean {
        // Regular expression to match YouTube video URLs
        val regex1 = Regex("^(https?://)?(www\\.)?youtube\\.com/watch\\?v=[\\w-]+.*")
        val regex2 = Regex("^(https?://)?(www\\.)?youtu\\.be/[\\w-]+.*")
        return regex1.matches(input) || regex2.matches(input)
    }

    fun extractVideoId(url: String): String? {
        if (isYouTubeVideo(url)) {
            val regex = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200c\u200b2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
            val videoId = Regex(regex).find(url)
            return videoId?.value
        } else {
            // Input that is not recognised as a YouTube link is returned as it is.
            return url
        }
    }

    fun openWhatsapp(context: Context, url: String) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // sends control to the catch branch.
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            context.startActivity(i)

        } catch (e: PackageManager.NameNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

}
