package com.app.trigerexam.exam.listeners

/**
 * An option of a question chosen or cleared: the option's position and the question's.
 */
interface OnAnswerSelectedListener {
    fun onAnswerSelected(position: Int, parentItemPosition: Int, selected: Boolean)
}
