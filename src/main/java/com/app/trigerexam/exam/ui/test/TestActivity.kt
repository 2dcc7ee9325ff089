/*
 * Shows the instruction screen for one test. On every resume it asks the view model for the test's
 * questionnaire, fills in the description and a language-specific instruction text, and fetches
 * every image address found in the first subject's questions and options. The three ids must be
 * read from the intent in onCreate before onResume uses them. Pressing begin reports the time
 * limit to the server and opens the questionnaire with the loaded model; when that screen returns
 * OK, this one passes the test id back and closes. A progress dialog, a 30-second timer and the
 * image callbacks all share hideDialog.
 */
package com.app.trigerexam.exam.ui.test

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ActivityTestBinding
import com.app.trigerexam.exam.helper.AlertUtil
import com.app.trigerexam.exam.helper.callActivity
import com.app.trigerexam.exam.helper.gone
import com.app.trigerexam.exam.helper.visible
import com.app.trigerexam.exam.ui.base.BaseActivity
import com.app.trigerexam.exam.ui.questionnaire.QuestionnaireActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable
import java.util.Objects

class TestActivity : BaseActivity(), View.OnClickListener {
    private val viewModel: TestViewModel by viewModel()
    private lateinit var binding: ActivityTestBinding
    /**
     * Stays null until a response with a true status arrives, and the begin button will not open
     * the questionnaire until then.
     */
    private var questionnaireData: TestAndQuestionnaireModel? = null
    private lateinit var packageId: String
    private lateinit var seriesId: String
    private lateinit var testId: String
    /**
     * Index of the last question in the first subject, for example 9 for ten questions. Image
     * callbacks and the no-image option checks compare their question position to it to decide
     * when to hide the dialog.
     */
    var lastQuestionIndex = 0;

    /**
     * Built on demand by showDialog and set back to null by hideDialog, so a show after a hide
     * creates a new dialog.
     */
    private var dialog: AppCompatDialog? = null

    companion object {
        private const val TAG = "TestActivity"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test)
        getIntentData()
        viewModelObserver()
        viewClickListeners()
    }

    /**
     * Fetching here rather than in onCreate reloads the data each time the screen comes back, for
     * example when the questionnaire closes without RESULT_OK.
     */
    override fun onResume() {
        super.onResume()
        callApi()
    }

    private fun viewClickListeners() {
        binding.btnBeginTest.setOnClickListener(this)
        binding.header.imgBackButton.setOnClickListener(this)
    }

    override fun showLoader() {
        super.showLoader()
        binding.progressBar.root.visible()
    }

    override fun hideLoader() {
        super.hideLoader()
        binding.progressBar.root.gone()
    }

    private fun callApi() {
        showLoader()
        viewModel.getTestQuestionnaire(packageId, seriesId, testId)
    }

    /**
     * Each id is set only when its extra is present; a present extra with a null value becomes an
     * empty string.
     */
    private fun getIntentData() {
        intent.apply {
            if (hasExtra("package_id"))
                packageId = getStringExtra("package_id") ?: ""

            if (hasExtra("series_id"))
                seriesId = getStringExtra("series_id") ?: ""

            if (hasExtra("test_id"))
                testId = getStringExtra("test_id") ?: ""
        }

    }

    private fun viewModelObserver() {
        viewModel.testQuestionnaireResponse.observe(this) {
            hideLoader()
            // A false status is treated like a failure and shows the server message in place of
            // the description.
            if (it.status) {
                this.questionnaireData = it
                preLoadImages(it.data.subjects,it.data.lang)
                binding.header.tvPackageName.text = questionnaireData?.data?.test_name
                if (it.data.instructions.description.isNotEmpty()) {
                    binding.tvTestDescription.text = Html.fromHtml(
                        it.data.instructions.description,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    binding.tvTestDescription.visible()
                } else {
                    binding.tvTestDescription.gone()
                }

                // The match is case-sensitive, so only exactly "EN" and "HI" get the
                // single-language files; any other code, such as "en", gets the combined file.
                var instruction = when (questionnaireData!!.data.lang) {
                    "EN" -> {
                        AlertUtil.getStringFromRawRes(this, R.raw.english_instructions)
                    }
                    "HI" -> {
                        AlertUtil.getStringFromRawRes(this, R.raw.hindi_instructions)
                    }
                    else -> {
                        AlertUtil.getStringFromRawRes(this, R.raw.combine_eng_hindi_inst)
                    }
                }


                binding.tvTestInstruction.text =
                    Html.fromHtml(instruction, Html.FROM_HTML_MODE_COMPACT)
                // Undoes what noDataAvailable did on an earlier failed fetch.
                binding.tvTestDescription.gravity = Gravity.TOP or Gravity.START
                binding.tvTestInstruction.visible()


            } else {
                hideDialog()
                noDataAvailable(it.msg)
            }
        }

        // Only hides the loader and logs; opening the questionnaire does not wait for this reply.
        viewModel.submitResponse.observe(this) {
            hideLoader()

            Log.d(TAG, it.msg + " :- Test time updated")
        }

        // error carries display text, while exception carries a string resource id that getString
        // resolves.
        viewModel.error.observe(this) {
            hideLoader()
            noDataAvailable()
            AlertUtil.showToastShort(this, it)
        }

        viewModel.exception.observe(this) {
            hideLoader()
            noDataAvailable()
            AlertUtil.showToastShort(this, getString(it))
        }
    }

    /**
     * Puts the message, or the generic technical error when there is none, in the centred
     * description and hides the instructions.
     */
    private fun noDataAvailable(msg: String? = null) {
        binding.tvTestDescription.text = msg ?: getString(R.string.error_technical)
        binding.tvTestDescription.gravity = Gravity.CENTER
        binding.tvTestInstruction.gone()
        binding.tvTestDescription.visible()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.header.imgBackButton -> {
                finish()
            }
            binding.btnBeginTest -> {
                if (questionnaireData == null) {
                    AlertUtil.showToastShort(this, getString(R.string.error_technical))
                    return
                }
                // The time report is sent, and the questionnaire opens straight away without
                // waiting for its reply.
                setTestStatusResume()
                val intent = Intent(this, QuestionnaireActivity::class.java).apply {
                    // The cast throws ClassCastException if the model is not Serializable.
                    putExtra("trir_questionnaire_data", questionnaireData as Serializable)
                    putExtra("test_id", testId)
                }
                callActivity(this, intent, 1002)
            }
        }
    }

    // Reports the test time limit to the server before the questionnaire starts
    private fun setTestStatusResume() {
        showLoader()
        viewModel.submitTest(questionnaireData!!.data.time_limit, testId, "No")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used in onClick. The caller receives 1002 as the result code,
        // not RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            val intent = Intent().apply {
                putExtra("test_id", testId)
            }
            setResult(1002, intent)
            finish()
        }

    }

    // Preload images with Picasso
    private fun preLoadImages(subjects: List<TestAndQuestionnaireModel.Data.Subject>?,lang: String)
    {
        // Only the first subject's questions are scanned; a null or empty list hides the dialog at
        // once.
        if (subjects != null && subjects.isNotEmpty()) {

            // Fallback that hides the dialog after 30 seconds if no callback for the last question
            // fires.
            timer.start()

            var i=0
            var questions=subjects[0].questions
            lastQuestionIndex=  questions.size-1
            Log.d("preLoadImages-->","listSize ${lastQuestionIndex}")
            for (question in questions) {
                var value = isStringContainsImageUrl(question.question)
                if (!TextUtils.isEmpty(value)) {
                    Log.d("preLoadImages-->","question-->value--> -->i-->${i}")
                    loadOptionImages(value,i)
                } else {
                    Log.d("preLoadImages-->","question-->else-->   -->i-->${i}")
                }

                // This check ignores case, unlike the one on the instructions: "en" reads option,
                // and every other code reads hi_option.
                if(lang.equals("EN",true))
                {
                    for (option in question.option) {
                        var value = isStringContainsImageUrl(option.opt_value)
                        if (!TextUtils.isEmpty(value)) {
                            Log.d("preLoadImages-->","option-->value--> -->i-->${i}")
                            loadOptionImages(value,i)
                        } else {
                            Log.d("preLoadImages-->","option-->else-->   -->i-->${i}")
                            // For the last question, an option without an image hides the dialog
                            // here; options with images leave that to the fetch callback.
                            if(lastQuestionIndex==i)
                            {
                                hideDialog()
                            }
                        }
                    }
                }
                else
                {
                    for (option in question.hi_option) {
                        var value = isStringContainsImageUrl(option.opt_value)
                        if (!TextUtils.isEmpty(value)) {
                            Log.d("preLoadImages-->","hi_option-->value-->-->i-->${i}")
                            loadOptionImages(value,i)
                        } else {
                            Log.d("preLoadImages-->","hi_option-->else-->   -->i-->${i}")
                            if(lastQuestionIndex==i)
                            {
                                hideDialog()
                            }
                        }
                    }
                }


                // Increment the counter
                i++
            }
        }else {
            hideDialog()
        }
    }

 /**
  * Ticks are ignored; only the finish matters.
  */
 private val timer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Not required
        }

        override fun onFinish() {
            hideDialog()
        }
    }
    private fun isStringContainsImageUrl(optValue: String) :String{
        var extension=""
        var urlToReturn=""
        if (optValue.contains("https://", true) || optValue.contains("http://", true)) {
            // The search for "http" ignores case and starts at index 0; the extension is looked for
            // only after it, so an extension mentioned earlier in the text is skipped.
            val startIndex = optValue.indexOf("http", 0, true)
             extension=getExtension(optValue.substring(startIndex))
            if (!TextUtils.isEmpty(extension)) {
                var endIndex = optValue.indexOf(extension, startIndex, true)

                // ".jpeg" is five characters, so the end index moves past the whole extension.
                urlToReturn = if(extension.equals(".jpeg", true)){
                    endIndex +=5
                    optValue.substring(startIndex, endIndex)
                } else{
                    endIndex+=4
                    optValue.substring(startIndex, endIndex)
                }
            }else {
                urlToReturn =""
            }
        } else {
            urlToReturn =""
        }
        return urlToReturn
    }
    /**
     * For example, "a.jpg then b.png" gives ".jpg"; text with none of the three gives an empty
     * string.
     */
    private fun getExtension(optValue: String) : String{
        // Of ".png", ".jpg" and ".jpeg", the one that comes first in the text wins, as it ends the
        // address that starts the text.
        return listOf(".png", ".jpg", ".jpeg").filter { optValue.contains(it, true) }
            .minByOrNull { optValue.indexOf(it, 0, true) } ?: ""

    }
      /**
       * fetch downloads the image into Picasso's cache without showing it. Success and error act
       * the same way: only a position equal to the last question index hides the dialog. Several
       * images of that question may each call hideDialog, and calls after the first do nothing.
       */
      private fun loadOptionImages(optValue: String,pos:Int)
    {
        val callback = object : Callback{
                    override fun onSuccess() {
                        Log.d("onSuccess-->","Called ${pos}")
                        if (lastQuestionIndex == pos) {
                            hideDialog()
                        }
                    }

                    override fun onError(e: Exception?) {
                        Log.d("onError-->${pos}",e?.message.toString())
                        if (lastQuestionIndex == pos) {
                            hideDialog()
                        }
                    }
                }
        Picasso.get()
            .load(optValue)
            .fetch(callback)

    }

    /**
     * Cannot be dismissed by the user, and the transparent window background leaves only the
     * progress layout visible.
     */
    private fun initDialog() {
        dialog = AppCompatDialog(this)
        dialog?.setCancelable(false)
        Objects.requireNonNull(dialog?.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setContentView(R.layout.progress_loading)
    }

    private fun showDialog() {
        if (dialog != null) {
            dialog?.show()
        } else {
            initDialog()
            dialog?.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fallback timer holds this screen; it goes with it.
        timer.cancel()
    }

    /**
     * Any exception from dismiss is swallowed, and the finally block clears the field in every
     * case. Later calls then do nothing until showDialog builds a new dialog.
     */
    internal fun hideDialog() {
        if (dialog != null) {
            try {
                if (dialog!!.isShowing) {
                    dialog?.dismiss()
                }
            } catch (e: Exception) {
            } finally {
                dialog = null
            }
        }
    }


}
