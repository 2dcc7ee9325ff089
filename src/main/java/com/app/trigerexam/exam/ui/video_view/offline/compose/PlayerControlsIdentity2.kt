package com.app.trigerexam.exam.ui.video_view.offline.compose

/**
 * Function object that returns its Int argument unchanged, for example 3 gives 3.
 */
object PlayerControlsIdentity2: (Int) -> Int {
    override fun invoke(p1: Int): Int {
        return p1
    }
}
