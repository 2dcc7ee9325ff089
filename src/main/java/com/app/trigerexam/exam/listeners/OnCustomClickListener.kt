package com.app.trigerexam.exam.listeners

/**
 * A tap on a list row, reported by its position.
 */
interface OnCustomClickListener {
    fun onClick(position: Int)
}
