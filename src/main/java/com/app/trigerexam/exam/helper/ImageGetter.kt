/*
 * Supplies drawables for images in HTML shown in a TextView. getDrawable immediately returns an
 * empty placeholder, then a background coroutine downloads the image with Picasso and puts the
 * result inside the placeholder. It then re-sets the TextView's text on the main thread so the
 * view lays out again. When the download fails, the exception is swallowed and the placeholder
 * stays empty and draws nothing.
 */
package com.app.trigerexam.exam.helper

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageGetter(val res: Resources, val htmlTextView: TextView) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        @Suppress("DEPRECATION")
        val holder = BitmapDrawablePlaceHolder(res, null)
        GlobalScope.launch(Dispatchers.IO) { // this: CoroutineScope
            try {
                val bitmap = Picasso.get().load(url).get()
                val drawable = BitmapDrawable(res, bitmap)
                // The inner drawable needs bounds before it can draw at its natural size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                holder.setDrawable(drawable)
                // The placeholder's bounds grow from empty to the image size so the text layout
                // reserves room for it.
                holder.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // Views must be touched on the main thread; assigning the same text makes the
                // TextView lay out and draw again with the new bounds.
                withContext(Dispatchers.Main) { htmlTextView.setText(htmlTextView.text) }
            } catch (e: Throwable) { // Picasso may throw
            }
        }
        return holder
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    /**
     * Draws nothing until setDrawable is called, and after that delegates each draw to the loaded
     * drawable.
     */
    class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
        private var drawable: Drawable? = null
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }

        fun setDrawable(drawable: Drawable) {
            this.drawable = drawable
        }
    }
}
