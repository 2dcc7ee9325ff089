/*
 * Shows live tests as RecyclerView rows inflated from ItemCourseTestDetailsBinding, each filled by
 * ViewHolder.bindData from the matching entry in list. The open and delete-report buttons pass
 * only the row position to the two OnCustomClickListener callbacks, so the caller must read the
 * item from the same list. removeItem keeps list and the displayed rows in step.
 */
package com.app.trigerexam.exam.ui.package_live_test

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemCourseTestDetailsBinding
import com.app.trigerexam.exam.listeners.OnCustomClickListener

class LiveTestAdapter(
    var list: ArrayList<LiveTestModel.Data>,
    var onClick: OnCustomClickListener,
    val onDeleteReportClickListener: OnCustomClickListener,
) :
    RecyclerView.Adapter<LiveTestAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCourseTestDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position],position)
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows from position onward so their click listeners capture their new,
        // shifted positions; without it, a row below the removed one would still report its old
        // index.
        notifyItemRangeChanged(position, list.size - position)
    }


    inner class ViewHolder(var binding: ItemCourseTestDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(result: LiveTestModel.Data,position: Int) {
            binding.tvTestName.text = result.test_name
            binding.tvTestTime.text = result.start_date + " " + result.start_time
            binding.tvTestSubject.text = ""
            binding.btnOpenTest.visibility = View.VISIBLE
            binding.btnDeleteTestReport.visibility = View.GONE
            // Submitted tests show a report button only when show_report is "Yes", and the delete
            // button appears only for test_type "2"; otherwise both buttons are hidden.
            if (result.submitted=="Yes") {
                    if (result.show_report=="Yes") {
                    binding.btnOpenTest.text = binding.root.context.getString(R.string.show_report)

                    if(result.test_type=="2"){
                        binding.btnDeleteTestReport.visibility= View.VISIBLE
                    }else{
                        binding.btnDeleteTestReport.visibility= View.GONE
                    }
                }else{
                    binding.btnDeleteTestReport.visibility= View.GONE
                    binding.btnOpenTest.visibility = View.GONE
                }
            } else {
                // These checks run in order and later ones overwrite the label: starttest_clk true
                // with endtest_clk false gives Resume for submitted "No" and Start Test otherwise,
                // endtest_clk true gives Expired, and starttest_clk false gives Not Started.
                if (result.starttest_clk && !result.endtest_clk) {
                    if (result.submitted=="No")
                        binding.btnOpenTest.text = binding.root.context.getString(R.string.resume)
                    else
                        binding.btnOpenTest.text =
                            binding.root.context.getString(R.string.start_test)
                }

                if (result.endtest_clk) {
                    binding.btnOpenTest.text = binding.root.context.getString(R.string.expired);
                }

                if (!result.starttest_clk) {
                    binding.btnOpenTest.text =
                        binding.root.context.getString(R.string.not_started);
                }
            }

            getSubjectsName(binding, result.subjects)

            binding.btnOpenTest.setOnClickListener {
                onClick.onClick(position)
            }



            binding.btnDeleteTestReport.setOnClickListener {
                onDeleteReportClickListener.onClick(position)

            }
        }

        private fun getSubjectsName(
            binding: ItemCourseTestDetailsBinding,
            subjects: ArrayList<LiveTestModel.Data.Subject>
        ) {
            // Appends each subject as "name: count ", so subjects Physics 20 and Chemistry 25 give
            // "Physics: 20 Chemistry: 25 ". An empty list appends nothing.
            for (i in 0 until subjects.size)
                binding.tvTestSubject.append(subjects[i].subject_name + ": " + subjects[i].no_of_question + " ")
        }

    }
}
