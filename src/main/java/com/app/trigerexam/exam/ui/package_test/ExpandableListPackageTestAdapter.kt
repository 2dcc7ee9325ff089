/*
 * Backs an expandable list in which each group is a test series and each child is one of that
 * series' tests, found in the detail map under the series name. Child rows show the test name, its
 * open date and time, and a per-subject question count. Each row also has an action button whose
 * label comes from the test's submission, report and start/end flags. Button taps are passed to
 * the two listeners as group and child positions only. Group rows show the series name in bold,
 * with an arrow that matches the expanded state.
 */
package com.app.trigerexam.exam.ui.package_test

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemCourseTestDetailsBinding
import com.app.trigerexam.exam.databinding.ItemHeaderSubjectDetailsBinding
import com.app.trigerexam.exam.listeners.OnExpandClickListener

class ExpandableListPackageTestAdapter(
        private val context: Context,
        private val expandableListTitle: ArrayList<PackageTestModel.Data.TestSery>,
        private val expandableListDetail: HashMap<String, ArrayList<PackageTestModel.Data.TestSery.AllTest>>,
        private val onCustomClickListener: OnExpandClickListener,
        private val onDeleteReportClickListener: OnExpandClickListener
) : BaseExpandableListAdapter() {
    override fun getChild(listPosition: Int, expandedListPosition: Int): PackageTestModel.Data.TestSery.AllTest {
        // Every group's name must be a key in the detail map; otherwise the `!!` throws instead of
        // returning a child.
        return this.expandableListDetail[expandableListTitle[listPosition].name]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are plain positions, so they change when the lists change; hasStableIds reports
        // false to match.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
            listPosition: Int,
            expandedListPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
    ): View {
        val expandedListData = getChild(listPosition, expandedListPosition)
        // A fresh row is inflated on each call and convertView is not used, so no state from an
        // earlier row carries over.
        val binding = DataBindingUtil.inflate<ItemCourseTestDetailsBinding>(LayoutInflater.from(parent.context), R.layout.item_course_test_details, null, false)
        binding.tvTestName.text = expandedListData.test_name
        binding.tvTestTime.text = "Open date: " + expandedListData.start_date + " " + expandedListData.start_time
        // Later assignments overwrite earlier ones: for an unsubmitted test with starttest_clk
        // false and endtest_clk true, the label ends as "not started", not "expired".
        if (expandedListData.submitted == "Yes") {
            if (expandedListData.show_report == "Yes") {
                binding.btnOpenTest.text = context.getString(R.string.show_report)
                // Even with a published report, the delete button appears only for test_type "2".
                if (expandedListData.test_type == "2") binding.btnDeleteTestReport.visibility = View.VISIBLE else binding.btnDeleteTestReport.visibility = View.GONE
            } else {
                binding.btnOpenTest.text = context.getString(R.string.report_not_published)
                binding.btnDeleteTestReport.visibility = View.GONE
            }
        } else {
            binding.btnDeleteTestReport.visibility = View.GONE
            // Resume is chosen only when submitted is exactly "No"; any other non-"Yes" value
            // gives the start label.
            if (expandedListData.starttest_clk && !expandedListData.endtest_clk) {
                if (expandedListData.submitted == "No") {
                    binding.btnOpenTest.text = context.getString(R.string.resume)
                } else {
                    binding.btnOpenTest.text = context.getString(R.string.start_test)
                }
            }
            if (expandedListData.endtest_clk) {
                binding.btnOpenTest.text = context.getString(R.string.expired)
            }
            if (!expandedListData.starttest_clk) {
                binding.btnOpenTest.text = context.getString(R.string.not_started)
            }
        }
        getSubjectsName(binding, expandedListData)
        // The listeners get positions, not the test, so the receiver must resolve them against the
        // same lists this adapter holds.
        binding.btnOpenTest.setOnClickListener { onCustomClickListener.onClick(listPosition, expandedListPosition) }
        binding.btnDeleteTestReport.setOnClickListener { onDeleteReportClickListener.onClick(listPosition, expandedListPosition) }
        return binding.root
    }

    /**
     * Builds text such as "Math: 20 Physics: 15 " by appending to the freshly inflated view, so
     * text never builds up across calls; a null subject entry throws.
     */
    private fun getSubjectsName(binding: ItemCourseTestDetailsBinding, expandedListData: PackageTestModel.Data.TestSery.AllTest) {
        for (i in expandedListData.subjects.indices) {
            binding.tvTestSubject.append(expandedListData.subjects[i]!!.subject_name + ": " + expandedListData.subjects[i]!!.no_of_question + " ")
        }
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // Unlike getChild, a missing map key gives zero children here rather than an exception.
        return this.expandableListDetail[expandableListTitle[listPosition].name]?.size ?: 0
    }

    override fun getGroup(listPosition: Int): PackageTestModel.Data.TestSery {
        return this.expandableListTitle[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.expandableListTitle.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
            listPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
    ): View {
        val listTitle = getGroup(listPosition)
        val binding = DataBindingUtil.inflate<ItemHeaderSubjectDetailsBinding>(LayoutInflater.from(parent.context), R.layout.item_header_subject_details, null, false)
        binding.tvTopicNumber.setTypeface(null, Typeface.BOLD)
        binding.tvTopicNumber.text = listTitle.name
        // The arrow is set as the image's background, pointing up when the group is open and down
        // when it is closed.
        if (isExpanded) {
            binding.imgArrow.background = ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_drop_up_24)
        } else binding.imgArrow.background = ContextCompat.getDrawable(context, R.drawable.ic_baseline_arrow_drop_down_24)
        return binding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
