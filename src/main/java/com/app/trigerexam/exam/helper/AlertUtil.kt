/*
 * Static helpers for the UI: toasts, image loading through Picasso or Glide, timestamp formatting
 * and comparison, a random colour pick, countdown text and reading raw resources as text. The
 * timestamp helpers take strings and catch parse failures, returning an empty string or false
 * instead of throwing.
 */
package com.app.trigerexam.exam.helper

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random

object AlertUtil {
    fun showToastShort(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastLong(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Uses Picasso's shared instance; the error drawable replaces the placeholder if loading the
     * path fails.
     */
    fun loadImage(imagePath: String, placeHolder: Int, error: Int, target: ImageView) {
        Picasso.get().load(imagePath).error(error).placeholder(placeHolder).into(target);
    }

    fun loadImageWithGlide(context: Context,imagePath: String, placeHolder: Int, error: Int, target: ImageView) {
        Glide.with(context).load(imagePath).error(error).placeholder(placeHolder).into(target)
    }

    /**
     * Expects milliseconds since the epoch as a decimal string; an empty or non-numeric string
     * fails toLong and yields "".
     */
    fun convertTimeStampToDateTime(format: String, timeStamp: String): String {
        return try {
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            formatter.format(Date(timeStamp.toLong()))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Expects seconds, so the value is scaled by 1000: for example, "1500" becomes Date(1500000).
     */
    fun convertServerTimeStampToDateTime(format: String, timeStamp: String): String {
        return try {
            val formatter = SimpleDateFormat(format, Locale.ENGLISH)
            formatter.format(Date(timeStamp.toLong() * 1000))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Returns true only when the seconds timestamp is strictly before the current time;
     * unparseable input counts as not playable.
     */
    fun checkIfScheduleVideoCanBePlayed(timeStamp: String): Boolean {
        return try {
            Date(timeStamp.toLong() * 1000).before(Date())
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Unlike the converters above, this uses the device locale, so month and am/pm text follow the
     * user's language.
     */
    fun getCurrentDateTime(format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).format(Date())
    }

    /**
     * Each call picks one of the five hex colour strings, uniformly at random.
     */
    fun getRandomColor(): String {
        val colors = listOf(
            "#623B5F",
            "#0D55CD",
            "#296853",
            "#937B63",
            "#4D9C1D"
        );

        return colors[Random.nextInt(colors.size)]
    }

    /**
     * Each field is what remains after subtracting the larger units. For example, 3,725,000 ms
     * gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, which prints as "01:02:05".
     * Hours are not capped at 24.
     */
    fun convertMilliToHourMinSec(millisUntilFinished: Long) : String {
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
    }

    fun getFutureDate(currentDate: Date, days: Int): Date {
        val c = Calendar.getInstance()
        c.time = currentDate
        c.add(Calendar.DATE, days)
        return c.time
    }

    /**
     * Reads the resource into memory in 1 KB chunks and decodes it as UTF-8. Returns null if the
     * resource id is unknown, reading fails or decoding fails.
     */
    fun getStringFromRawRes(context: Context, rawRes: Int): String? {
        val inputStream: InputStream = try {
            context.resources.openRawResource(rawRes)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            return null
        }
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        try {
            // read returns -1 at the end of the stream; len holds the number of bytes actually
            // read, so only filled bytes are copied.
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Both streams are closed even after a read error; a failure while closing is logged
            // but does not change the result.
            try {
                inputStream.close()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return try {
            outputStream.toString("UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * hh is the 12-hour clock, so without the aa marker a morning time and an evening time print
     * the same.
     */
    const val DD_MM_YYYY_hh_mm_ss = "dd-MM-yyyy hh:mm:ss"
    const val DD_MM_YYYY_hh_mm_ss_aa = "dd-MM-yyyy hh:mm:ss aa"
}
