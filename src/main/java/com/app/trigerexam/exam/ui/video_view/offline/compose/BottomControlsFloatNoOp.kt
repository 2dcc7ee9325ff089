/*
 * Function object that takes a Float and ignores it.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

object BottomControlsFloatNoOp: (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
