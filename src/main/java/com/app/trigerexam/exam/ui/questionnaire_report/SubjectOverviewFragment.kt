/*
 * Shows one report tab's correct, incorrect and unseen counts, each as a label over its number.
 * The fragment must be made through newInstance, because onCreateView reads the
 * SubjectTabDataModel stored under "subject_tab".
 */
package com.app.trigerexam.exam.ui.questionnaire_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.trigerexam.exam.databinding.FragmentSubjectOverviewBinding

/**
 * Correct, incorrect and unseen counts of one report tab.
 */
class SubjectOverviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSubjectOverviewBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments, and the cast
        // fails if the key holds another type.
        val model = requireArguments().getSerializable("subject_tab") as SubjectTabDataModel
        binding.tvCorrect.text = "Correct\n${model.correct}"
        binding.tvIncorrect.text = "Incorrect\n${model.incorrect}"
        binding.tvUnseen.text = "Unseen\n${model.unseen}"
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(model: SubjectTabDataModel) = SubjectOverviewFragment().apply {
            // Keeping the model in arguments rather than a field lets the system recreate the
            // fragment with its data.
            arguments = Bundle().apply { putSerializable("subject_tab", model) }
        }
    }
}
