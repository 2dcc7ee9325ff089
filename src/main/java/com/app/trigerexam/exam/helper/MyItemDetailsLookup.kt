/*
 * Lets the RecyclerView selection library map a touch to an item. It finds the child view under
 * the touch point and asks its QuestionnaireAdapter.BaseViewHolder for details, and returns null
 * when the touch hits no item.
 */
package com.app.trigerexam.exam.helper

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.app.trigerexam.exam.ui.questionnaire.main_frag.QuestionnaireAdapter

class MyItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            return (recyclerView.getChildViewHolder(view) as QuestionnaireAdapter.BaseViewHolder).getItemDetails()
        }
        return null
    }
}
