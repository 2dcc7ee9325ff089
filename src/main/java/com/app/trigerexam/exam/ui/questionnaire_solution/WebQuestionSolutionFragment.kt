/*
 * Shows a test's solutions as a web page inside a WebView. newInstance packs a test id and subject
 * into the fragment's arguments, and onCreate reads them back into fields. onViewCreated then
 * builds the page address from the site base address, those two values, the device id and the
 * stored user token, and loads it. The arguments must be read before the view is created, because
 * the address uses them.
 */
package com.app.trigerexam.exam.ui.questionnaire_solution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.app.trigerexam.exam.databinding.FragmentWebQuestionSolutionBinding
import com.app.trigerexam.exam.helper.AppUtils
import com.app.trigerexam.exam.helper.uniqueDeviceId
import com.app.trigerexam.exam.ui.base.BaseFragment

class WebQuestionSolutionFragment : BaseFragment() {

    lateinit var binding: FragmentWebQuestionSolutionBinding

    private var testId: String = ""
    private var subject: String = ""

    companion object {

        @JvmStatic
        fun newInstance(testId: String, subject: String) =
            WebQuestionSolutionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("testId", testId)
                    putSerializable("subject", subject)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // String templates turn a missing argument into the text "null" rather than throwing,
            // so both fields always hold a string even if the fragment was built without
            // newInstance.
            testId = "${it.getSerializable("testId")}"
            subject = "${it.getSerializable("subject")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebQuestionSolutionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient() // Open links in WebView

        // Clear cached pages
        binding.webView.clearCache(true)

        val userToken = AppUtils.getUserToken(requireContext())
        // The device id is taken through context?.let, but requireContext has already succeeded on
        // the line above, so the context is present here. The address takes the form base +
        // "student/msolutions/index/" + testId + "/" + subject + "/?device_id=" + id + "&user=" +
        // token.
        binding.webView.loadUrl(AppUtils.getCoachingSiteUrl(requireContext().applicationContext) + "student/msolutions/index/" + testId + "/" + subject + "/?device_id=" + context?.let {
            uniqueDeviceId(
                it
            )
        } + "&user=" + userToken)
    }
}
