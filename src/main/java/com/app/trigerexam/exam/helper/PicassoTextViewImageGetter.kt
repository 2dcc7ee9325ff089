package com.app.trigerexam.exam.helper

import android.content.Context
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView

/**
 * The PicassoImageGetter for text that stands alone: images fit the text view's own width.
 */
class PicassoTextViewImageGetter(textView: AppCompatTextView, context: Context) :
    Html.ImageGetter by PicassoImageGetter(context, textView, textView)
