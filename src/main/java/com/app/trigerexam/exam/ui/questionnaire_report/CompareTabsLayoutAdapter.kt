/*
 * Builds the three compare pages of a report from one ScoreOverViewDataModel.Data. Each page is a
 * CompareFragment given a layout and three strings: the student's value, the average and the
 * topper's. The adapter makes all three fragments when it is created and hands them to the pager
 * by index, with titles taken from a parallel list.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.app.trigerexam.exam.R

/**
 * The compare tabs of the report: the student's score, time and correct answers beside the
 * average and the topper's.
 */
class CompareTabsLayoutAdapter(
    private val context: Context,
    fm: FragmentManager,
    data: ScoreOverViewDataModel.Data
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Only the first topper is compared; with no topper, each topper value shows "-".
     */
    private val topper = data.topper.firstOrNull()
    /**
     * Average correct is total_correct divided by total_attempt, shown as 0 when there are no
     * attempts. If both are integers, the fraction is dropped: 7 / 2 shows 3.
     */
    private val tabs = listOf(
        CompareFragment.newInstance(R.layout.fragment_score, "${data.total_score}", "${data.avg.avg_score}", "${topper?.total_score ?: "-"}"),
        CompareFragment.newInstance(R.layout.fragment_time, "${data.time_taken}", "${data.avg.avg_time}", "${topper?.time_taken ?: "-"}"),
        CompareFragment.newInstance(R.layout.fragment_correct, "${data.correct}",
            "${if (data.avg.total_attempt > 0) data.avg.total_correct / data.avg.total_attempt else 0}", "${topper?.correct ?: "-"}")
    )
    /**
     * Titles match tabs by index, so both lists must stay in the same order.
     */
    private val titles = listOf(context.getString(R.string.score), "Time (Min)", "Correct")

    override fun getCount() = tabs.size

    /**
     * Returns the fragments made up front rather than creating new ones.
     */
    override fun getItem(position: Int): Fragment = tabs[position]

    override fun getPageTitle(position: Int) = titles[position]
}

/**
 * The layout to inflate arrives as an argument, so one class serves all three tabs. Each such
 * layout needs tvYou, tvAverage and tvTopper, or the !! throws.
 */
class CompareFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val view = inflater.inflate(args.getInt("layout"), container, false)
        view.findViewById<TextView>(R.id.tvYou)!!.text = "You: " + args.getString("you")
        view.findViewById<TextView>(R.id.tvAverage)!!.text = "Average: " + args.getString("average")
        view.findViewById<TextView>(R.id.tvTopper)!!.text = "Topper: " + args.getString("topper")
        return view
    }

    companion object {
        /**
         * Values go into the arguments Bundle so they are kept when the system recreates the
         * fragment.
         */
        fun newInstance(layout: Int, you: String, average: String, topper: String) = CompareFragment().apply {
            arguments = Bundle().apply {
                putInt("layout", layout)
                putString("you", you)
                putString("average", average)
                putString("topper", topper)
            }
        }
    }
}
