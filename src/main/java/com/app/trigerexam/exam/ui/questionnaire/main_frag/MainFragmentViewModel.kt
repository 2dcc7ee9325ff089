/*
 * Collects a student's answer to the current exam question, stores it in a running JSON array of
 * answers and sends that whole array with the timing fields to the repository on a background IO
 * scope. It also uploads picked image files and reports loader state and upload results through
 * LiveData. prepareAnswerForQuestion builds one answer object per call and hands the array to
 * saveQuestionResponse. For subjective questions, the image list set through getImageFromModel is
 * filtered and added by getArrayImage. Results are posted from IO coroutines, and onCleared
 * cancels the scope.
 */
package com.app.trigerexam.exam.ui.questionnaire.main_frag

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.trigerexam.exam.helper.toMultiPartBodyGuessType
import com.app.trigerexam.exam.model.DefaultResponse
import com.app.trigerexam.exam.repositeries.BaseViewModel
import com.app.trigerexam.exam.repositeries.FanRepository
import com.app.trigerexam.exam.ui.questionnaire.subjective.ImageDataModel
import com.app.trigerexam.exam.ui.questionnaire.subjective.UploadedImageDataClass
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class MainFragmentViewModel(private val fanRepository: FanRepository) : BaseViewModel() {
    /**
     * Holds only the most recently launched coroutine, so cancelling it alone would leave earlier
     * requests running; onCleared also cancels the scope.
     */
    private var job: Job? = null
    private val _questionResponse = MutableLiveData<DefaultResponse>()
    val questionResponse: LiveData<DefaultResponse> = _questionResponse


    private val _uploadImageResponse = MutableLiveData<ImageDataModel>()
    /**
     * Replaced by reference in getImageFromModel, so later changes the caller makes to that list
     * show up in getArrayImage.
     */
    private var _subjectiveImageArrayList = ArrayList<UploadedImageDataClass>()
    val uploadImageResponse: LiveData<ImageDataModel> = _uploadImageResponse

    /**
     * Carries 200 while an upload is in progress and 201 when the loader should be hidden, as set
     * in uploadImage.
     */
    private val _loader = MutableLiveData<Int>()
    val loader :LiveData<Int> = _loader


    /**
     * Requests run on the IO dispatcher, so every LiveData update from them uses postValue rather
     * than setValue.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Never cleared: each prepareAnswerForQuestion call appends one object, so every save sends
     * all answers collected so far, including repeat entries for a question answered more than
     * once.
     */
    private val jsonArray: JSONArray = JSONArray()
    fun prepareAnswerForQuestion(
        currentQuePosition: Int,
        subject: TestAndQuestionnaireModel.Data.Subject?,
        currentTime: String,
        startTime: String,
        testId: String,
        reviewStatus: String,
        currentSubjectTimeInMilli: String,
        subjectId: String,
        isSubjectWiseTime: String,
    ) {
        val question = subject?.questions?.get(currentQuePosition)


        // Both stay 0 if any time string fails to parse, because they are only assigned after all
        // parsing succeeds.
        var timeTakenInSecond = 0L
        var remainingTimeInSec = 0L
        try {

            // currentTime is the remaining time as "H:M:S" and startTime is the total allowed
            // seconds. For example, "3600" with "00:45:30" gives 2730 s remaining and 3600 − 2730
            // = 870 s taken.
            val time = currentTime.split(":");
            val startTimeInMilliSecond = TimeUnit.SECONDS.toMillis(startTime.toLong())

            val timeInMilliForRemainingTime = TimeUnit.SECONDS.toMillis(
                TimeUnit.HOURS.toSeconds(time[0].toLong()) + TimeUnit.MINUTES.toSeconds(time[1].toLong()) + TimeUnit.SECONDS.toSeconds(time[2].toLong())
            )

            val timeTakenInMilliSecond = (startTimeInMilliSecond - timeInMilliForRemainingTime)
            timeTakenInSecond = TimeUnit.MILLISECONDS.toSeconds(timeTakenInMilliSecond)
            remainingTimeInSec = TimeUnit.MILLISECONDS.toSeconds(timeInMilliForRemainingTime)

            try {
                Log.d("alex" , "time taken = " +  timeTakenInSecond )
                Log.d("alex" , "remaining time = " + remainingTimeInSec)
            }catch (e:Exception){
                e.printStackTrace()
            }

        } catch (e: Exception) {
            remainingTimeInSec = 0
            e.printStackTrace()
        }

        var subjectRemainingTimeInSec = 0L
        try {
            // Converts the subject's remaining milliseconds to whole seconds. For example,
            // "125000" becomes 125, and a non-numeric string falls back to 0.
            subjectRemainingTimeInSec = TimeUnit.MILLISECONDS.toSeconds(currentSubjectTimeInMilli.toLong())
        }catch (e:Exception){
            e.printStackTrace()
            subjectRemainingTimeInSec = 0L
        }


        val jsonObj = JSONObject()
        jsonObj.put("qid", question?._id?.`$oid`)
        jsonObj.put("subject_id", subject?.sub_id)
        jsonObj.put("tt", timeTakenInSecond)
        jsonObj.put("qtype", question?.question_type)
        jsonObj.put("review", reviewStatus)
        // Non-subjective answers always carry an empty image array. A null question also lands
        // here, since its type is null.
        if (question?.question_type != "SUBJECTIVE") {
            jsonObj.put("image", JSONArray())
        }
        val language = question?.language
        // Only "EN" and "HI" questions get an "ans" key. Any other or null language leaves the
        // object without one.
        val isEnContainsInLanguage = language == "EN"
        if (isEnContainsInLanguage) {
            when (question?.question_type) {
                "TrueFalse", "MCQ" -> {
                    var isSelectedOption = false
                    for (i in 0 until question.option.size) {
                        if (question.option[i].is_selected) {
                            jsonObj.put("ans", question.option[i].opt_key)
                            isSelectedOption = true
                            break
                        }
                    }
                    if (!isSelectedOption) {
                        jsonObj.put("ans", "")
                    }
                }
                "MAQ", "VMAQ" -> {
                    var isSelectedOption = false
                    if (question.option.isNotEmpty()) {
                        val lst = question.option.filter { it.is_selected }
                        jsonObj.put("ans", lst.joinToString(",") { it.opt_key })
                        isSelectedOption = true
                    }
                    if (!isSelectedOption) {
                        jsonObj.put("ans", "")
                    }
                }

                "SUBJECTIVE" -> {
                    // Assumes at least one option exists. The typed text lives in
                    // option[0].opt_value and is sent only when that option is marked selected.
                    if (question.option[0].is_selected) {
                        jsonObj.put("ans", question.option[0].opt_value)
                    } else {
                        jsonObj.put("ans", "")
                    }
                    // Stores the string built by getArrayImage, not a JSONArray, so the image
                    // field of a subjective answer is serialised as text.
                    jsonObj.put("image", getArrayImage())
                }

                "DTQ" -> {
                    if (question.option[0].is_selected) {
                        jsonObj.put("ans", question.option[0].opt_value)
                    } else {
                        jsonObj.put("ans", "")
                    }
                }

                "MTQ" -> {
                    var isSelectedOption = false
                    if (question.option.isNotEmpty()) {
                        // Produces one entry per option: the list of isSelected flags from its
                        // currentAnsRowList, or null where that list is null.
                        val ans = question.option.map { it.currentAnsRowList?.map { row -> row.isSelected } }
                        jsonObj.put("ans", ans)
                        isSelectedOption = true
                    }
                    if (!isSelectedOption) {
                        jsonObj.put("ans", "")
                    }
                }
            }
        } else if (language == "HI") {
            when (question?.question_type) {
                "TrueFalse", "MCQ" -> {
                    var isSelectedOption = false
                    for (i in 0 until question.hi_option.size) {
                        if (question.hi_option[i].is_selected) {
                            jsonObj.put("ans", question.hi_option[i].opt_key)
                            isSelectedOption = true
                            break
                        }
                    }
                    if (!isSelectedOption) {
                        jsonObj.put("ans", "")
                    }
                }

                "MAQ", "VMAQ" -> {
                    var isSelectedOption = false
                    if (question.hi_option.isNotEmpty()) {
                        val lst = question.hi_option.filter { it.is_selected }
                        jsonObj.put("ans", lst.joinToString(",") { it.opt_key })
                        isSelectedOption = true
                    }
                    if (!isSelectedOption) {
                        jsonObj.put("ans", "")
                    }
                }

                "SUBJECTIVE" -> {
                    // The subjective answer is read from option, not hi_option, in the Hindi
                    // branch as well.
                    if (question.option[0].is_selected) {
                        jsonObj.put("ans", question.option[0].opt_value)
                    } else {
                        jsonObj.put("ans", "")
                    }
                    jsonObj.put("image", getArrayImage())
                }

                "DTQ" -> {
                    if (question.hi_option[0].is_selected) {
                        jsonObj.put("ans", question.hi_option[0].opt_value)
                    } else {
                        jsonObj.put("ans", "")
                    }
                }

                "MTQ" -> {
                    var isSelectedOption = false
                    if (question.hi_option.isNotEmpty()) {
                        val ans = question.hi_option.map { it.currentAnsRowList?.map { row -> row.isSelected } }
                        jsonObj.put("ans", ans)
                        isSelectedOption = true
                    }
                    if (!isSelectedOption) {
                        jsonObj.put("ans", "")
                    }
                }
            }


        }
        jsonArray.put(jsonObj)

        // The submitted flag is fixed to "No" here, so this path only saves progress.
        saveQuestionResponse(jsonArray.toString() , remainingTimeInSec.toString() , testId , "No", subjectRemainingTimeInSec.toString(),  subjectId, isSubjectWiseTime)
        Log.d("ansRequest", jsonArray.toString())

    }

    /**
     * Sends the form fields through the repository and posts the body on success. Error bodies and
     * thrown exceptions go to parseError and catchException from BaseViewModel.
     */
    private fun saveQuestionResponse(
        ansRequest: String, remainingTime: String, testId: String, isSubmitted: String, subjectRemainingTime: String, subjectId: String, isSubjectWiseTime: String
    ) {
        val params = HashMap<String, String>()
        params["response"] = ansRequest
        params["remaining_time"] = remainingTime
        params["test_id"] = testId
        params["submitted"] = isSubmitted
        params["subject_id"] = subjectId
        params["subject_remaining_time"] = subjectRemainingTime
        params["subject_time"] = isSubjectWiseTime


        job = scope.launch {
            try {
                val result = fanRepository.saveTestResponse(params)
                if (result.isSuccessful) {
                    _questionResponse.postValue(result.body())
                }
                if (!result.isSuccessful) {
                    parseError(result.errorBody())
                }
            } catch (e: Exception) {
                catchException(e)
            }
        }
    }

    /**
     * Builds a bracketed list of quoted URLs for the selected images only. For example, u1 and u2
     * become "\"u1\",\"u2\"", which split and List.toString render as ["u1", "u2"] with quotes
     * kept. No selection yields "[]".
     */
    fun getArrayImage(): String {
        val list: MutableList<UploadedImageDataClass> = _subjectiveImageArrayList.filter { it.selected }.toMutableList()

        // Splitting on commas also splits any URL that itself contains a comma.
        return list.joinToString(",") { "\"" + it.imageUrl + "\"" }.split(",").toString()//adds open bracket square
    }

    /**
     * An empty path just hides the loader and returns. Otherwise the loader is shown before the
     * file is wrapped as a multipart part named "file".
     */
    fun uploadImage(imageDoc: String) {
        if (imageDoc.isEmpty()){
            _loader.postValue(201)
            return
        }else{
            _loader.postValue(200)

        }
        val fileProfile =
            File(imageDoc).toMultiPartBodyGuessType("file")

        job = scope.launch {
            try {
                val result = fanRepository.uploadImage(fileProfile)
                // Only the success path hides the loader here. On an error response or exception,
                // the loader is left to parseError and catchException.
                if (result.isSuccessful) {
                    _loader.postValue(201)
                    _uploadImageResponse.postValue(result.body())

                }
                if (!result.isSuccessful) {
                    parseError(result.errorBody())
                }

            } catch (e: Exception) {
                catchException(e)
            }
        }

    }

    fun getImageFromModel(imageDataModel: ArrayList<UploadedImageDataClass>) {
        _subjectiveImageArrayList = imageDataModel
    }

    /**
     * Cancelling the scope's context stops every coroutine launched from it, not only the one
     * referenced by job.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        scope.coroutineContext.cancel()

    }


}
