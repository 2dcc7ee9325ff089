package com.app.trigerexam.exam.helper

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the images of HTML text with Picasso, each scaled down to fit the width of the layout
 * that holds the text, and redraws the text once an image is in.
 */
class PicassoImageGetter(
    private val context: Context,
    private val textView: AppCompatTextView,
    private val layout: View
) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {
        val holder = ImageGetter.BitmapDrawablePlaceHolder(context.resources, null)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val drawable = BitmapDrawable(context.resources, Picasso.get().load(source).get())
                val width = minOf(drawable.intrinsicWidth, layout.width.takeIf { it > 0 } ?: drawable.intrinsicWidth)
                val height = drawable.intrinsicHeight * width / drawable.intrinsicWidth
                drawable.setBounds(0, 0, width, height)
                holder.setDrawable(drawable)
                holder.setBounds(0, 0, width, height)
                withContext(Dispatchers.Main) { textView.text = textView.text }
            } catch (e: Throwable) { // Picasso may throw; the text keeps no image
            }
        }
        return holder
    }
}
