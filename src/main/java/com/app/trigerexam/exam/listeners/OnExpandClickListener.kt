package com.app.trigerexam.exam.listeners

/**
 * A tap on a child row of an expandable list: the group's position and the child's within it.
 */
interface OnExpandClickListener {
    fun onClick(parent: Int, child: Int)
}
