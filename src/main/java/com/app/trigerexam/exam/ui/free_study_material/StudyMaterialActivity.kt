/*
 * Hosts a single StudyMaterialTabFragment for the course given in the intent and asks it for type
 * "all". The header shows the course name, and its back button closes the screen.
 */
package com.app.trigerexam.exam.ui.free_study_material

import android.os.Bundle
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityStudyMaterialBinding
import com.app.trigerexam.exam.ui.base.BaseActivity

/**
 * The free study material of one course (extras tri_course_id, tri_course_name), all types in one
 * StudyMaterialTabFragment.
 */
class StudyMaterialActivity : BaseActivity() {
    private lateinit var binding: ActivityStudyMaterialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudyMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvPackageName.text = intent.getStringExtra("tri_course_name")
        binding.header.imgBackButton.setOnClickListener { finish() }
        // Only on first creation. After recreation the FragmentManager restores the existing
        // fragment, and replacing it again would discard that fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                StudyMaterialTabFragment.newInstance(intent.getStringExtra("tri_course_id") ?: "", "all")
            ).commit()
        }
    }
}
