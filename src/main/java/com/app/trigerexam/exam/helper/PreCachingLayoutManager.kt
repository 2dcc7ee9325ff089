package com.app.trigerexam.exam.helper

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that also lays out extraLayoutSpace pixels beyond the screen, so
 * the rows next to the visible one are ready before they come into view.
 */
open class PreCachingLayoutManager(context: Context) : LinearLayoutManager(context) {
    var extraLayoutSpace = 0

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, space: IntArray) {
        if (extraLayoutSpace > 0) space.fill(extraLayoutSpace) else super.calculateExtraLayoutSpace(state, space)
    }
}
