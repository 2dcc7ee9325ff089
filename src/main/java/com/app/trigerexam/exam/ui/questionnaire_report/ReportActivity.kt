/*
 * Shows one test's score report: the test id arrives in the launching intent, the view model is
 * asked for the score overview, and the successful response fills the score texts, the subject
 * tabs, the subject fragment, the half-circle time chart, the compare pager and the leaderboard.
 * Loader, error and exception observers all hide the progress bar before acting. Tapping a subject
 * tab swaps the fragment in the subject container, and the solutions button opens the solutions
 * screen for the same test id.
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityReportBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.questionnaire_solution.SolutionsActivity
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityReportBinding
    private val viewModel:ReportViewModel by viewModel()
    /**
     * Stays empty when the intent has no "test_id" extra; it is then sent as is to both the report
     * request and the solutions screen.
     */
    private var testId:String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent is read before the report is requested so that testId is set, and the
        // observers are attached before the request so that no response is missed.
        getIntentData()
        viewClickListeners()
        viewModelObservers()
        getReport()
    }

    private fun getReport() {
        showLoader()
        viewModel.getScoreOverviewReport(testId)
    }

    private fun getIntentData() {
        if(intent.hasExtra("test_id")){
            // orEmpty turns a null extra into an empty string, so testId is never null.
            testId = intent.getStringExtra("test_id").orEmpty()
        }
    }

    private fun viewModelObservers() {
        viewModel.scoreOverviewResponse.observe(this) {
            hideLoader()
            // Any other status code only hides the loader and leaves the screen unfilled.
            if (it.status_code == 200) {

                setData(it.data)

            }
        }
        viewModel.error.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, it)
        }
        viewModel.exception.observe(this) {
            hideLoader()
            AlertUtil.showToastShort(this, getString(it))
        }
    }

    private fun setData(data: ScoreOverViewDataModel.Data) {

        binding.tvTotalScore.text = data.test.max_score.toString()
        binding.tvScoreObtained.text = data.total_score.toString()
        binding.txtTotalTestTime.text = "Total Test Time: ${data.time_taken} Min"
        binding.tvTotalRank.text = data.total_student.toString()
        binding.tvRankObtained.text = data.rank.toString()

        val list = arrayListOf<SubjectTabDataModel>()
        // The OverAll entry always comes first and is built from the test totals, so list[0]
        // always exists for the default fragment below.
        list.add(SubjectTabDataModel(data.total_unseen,"",data.total_correct,data.total_incorrect,"OverAll",true))

        data.subject_wise.forEach {
            // Subject ids are taken from the nested `$oid` field of each subject's _id.
            list.add(SubjectTabDataModel(it.Unseen,it._id.`$oid`,it.correct,it.incorrect,it.title))
        }

        val listener = object : OnCustomClickListener{
            override fun onClick(position: Int) {
                // The adapter's position indexes the same list, so position 0 is OverAll and later
                // positions follow subject_wise order.
                val model = list[position]
                setFragments(SubjectOverviewFragment.newInstance(model))
            }
        }
        val adapter = SubjectWiseTabAdapter(list,listener)
        binding.rvSubjectsTab.adapter = adapter

        setFragments(SubjectOverviewFragment.newInstance(list[0]))

        initPieChart()

        showPieChart(data)


        val pagerAdapter = CompareTabsLayoutAdapter(this, supportFragmentManager, data)
        // A ViewPager keeps this many pages on each side of the current one, so switching compare
        // tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = pagerAdapter
        binding.compareTabLayout.setupWithViewPager(binding.viewPager)

        val leaderBoardAdapter = LeaderBoardAdapter(data.topper)
        binding.rvLeaderBoard.adapter = leaderBoardAdapter

    }

    fun setFragments(fragment: Fragment) {
        // replace keeps one fragment in the subject container at a time, tagged with its class's
        // simple name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.subjectContainer, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    private fun viewClickListeners() {
        binding.header.tvPackageName.text = getString(R.string.performance_report)
        binding.rvSubjectsTab.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvLeaderBoard.layoutManager = LinearLayoutManager(this)
        binding.header.imgBackButton.setOnClickListener(this)
        binding.btnViewSolutions.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Views are compared by identity with the binding's views; any other view does nothing.
        if (view == binding.header.imgBackButton) {
            finish()
        } else if (view == binding.btnViewSolutions){
            val intent = Intent(this,SolutionsActivity::class.java)
                .putExtra("test_id",testId)
            callActivity(intent)
        }
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }


    private fun initPieChart() {
        binding.subjectTimePieChart.setUsePercentValues(true)
        binding.subjectTimePieChart.description.isEnabled = false
        binding.subjectTimePieChart.setDrawEntryLabels(false)

        // Half-circle chart: only 180 degrees are drawn, starting from the left
        binding.subjectTimePieChart.isRotationEnabled = false
        // Has no visible effect while rotation is disabled, since the chart cannot be spun.
        binding.subjectTimePieChart.dragDecelerationFrictionCoef = 0.9f
        binding.subjectTimePieChart.maxAngle = 180f
        binding.subjectTimePieChart.rotationAngle = 180f
        binding.subjectTimePieChart.isHighlightPerTapEnabled = true
        binding.subjectTimePieChart.animateY(1400, Easing.EaseInOutQuad)
        binding.subjectTimePieChart.setHoleColor(ContextCompat.getColor(this, R.color.transparent))

        val legend = binding.subjectTimePieChart.legend
        // It is the chart's own legend, so these settings and the ones below all apply to one
        // legend.
        binding.subjectTimePieChart.legend.isWordWrapEnabled = true
        binding.subjectTimePieChart.legend.isEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.formToTextSpace = 0f
        legend.textSize = 10f
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.isWordWrapEnabled = true

    }


    private fun showPieChart(data: ScoreOverViewDataModel.Data) {

        val entries = ArrayList<PieEntry>()

        // Keys join time and title, so two subjects with the same time and title collapse into one
        // slice. For example "30 Min, Physics" maps to 30.
        val dataMap = hashMapOf<String, Int>()

        data.subject_wise.forEach {
            dataMap["${it.time_taken} Min, ${it.title}"] = it.time_taken.toInt()
        }

        val colors = ArrayList<Int>()
        // MPAndroidChart reuses these three colors in turn when there are more than three slices.
        colors.add(ContextCompat.getColor(this, R.color.orange))
        colors.add(ContextCompat.getColor(this, R.color.green))
        colors.add(ContextCompat.getColor(this, R.color.red))

        // HashMap iteration order is not subject_wise order, so the slice order and colors may not
        // follow the subject list.
        for (label in dataMap.keys) {
            // The non-null assertion holds because each key comes from the map's own key set.
            entries.add(PieEntry(dataMap[label]!!.toFloat(), label, R.drawable.ic_baseline_check_24))
        }

        val dataSet = PieDataSet(entries, "")

        dataSet.setValueTextSize(0f)

        dataSet.colors = colors

        // With percent values on, each slice shows its share of the total time. For example, times
        // of 30 and 10 give 75% and 25%.
        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)

        binding.subjectTimePieChart.data = pieData

        // invalidate redraws the chart with the new data.
        binding.subjectTimePieChart.invalidate()
    }

}
