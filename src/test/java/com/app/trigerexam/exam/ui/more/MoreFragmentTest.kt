/*
 * Checks that the More tab lists two courses and that tapping the second opens the study material
 * screen with that course's id and name as extras.
 */
package com.app.trigerexam.exam.ui.more

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.ui.free_study_material.StudyMaterialActivity
import com.app.trigerexam.exam.ui.home.home
import com.app.trigerexam.exam.ui.home.list
import com.app.trigerexam.exam.ui.home.started
import com.app.trigerexam.exam.ui.home.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {

    @Test
    fun listsTheCoursesAndOpensTheFreeMaterialOfOne() {
        // tap(1) picks the second row, not the first.
        home(R.id.actionMore).list(R.id.rvMore, 2).tap(1)
        val open = started()
        assertEquals(StudyMaterialActivity::class.java.name, open.component?.className)
        assertEquals("64f1000000000000000000c2", open.getStringExtra("tri_course_id"))
        assertEquals("Railway Exams", open.getStringExtra("tri_course_name"))
    }
}
