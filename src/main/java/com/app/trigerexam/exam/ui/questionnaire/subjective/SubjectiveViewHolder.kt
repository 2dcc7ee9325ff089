/*
 * Shows a written-answer question with picture uploads. Typed text goes through setTypedAnswer
 * into the question and on to the listener. A picked picture is added to imagesAdapter, an upload
 * is marked as running, and the view model is asked to upload the file. The view model's
 * uploadImageResponse then fills in the last image's imageUrl with the returned file name, hands
 * the image list to getImageFromModel and reports the new image's index to the listener.
 */
package com.app.trigerexam.exam.ui.questionnaire.subjective

import android.content.Context
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.trigerexam.exam.databinding.ItemQuestionSubjectiveBinding
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.listeners.OnCustomClickListener
import com.app.trigerexam.exam.ui.questionnaire.main_frag.MainFragmentViewModel
import com.app.trigerexam.exam.ui.questionnaire.main_frag.QuestionnaireAdapter
import com.app.trigerexam.exam.ui.questionnaire.mcq.bindQuestion
import com.app.trigerexam.exam.ui.questionnaire.mcq.setTypedAnswer
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import com.image.picker.ImagePicker

/**
 * A SUBJECTIVE question card: a typed answer and pictures of it, each uploaded as it is picked and
 * sent with the answer by its uploaded file name.
 */
class SubjectiveViewHolder(
    private val context: Context,
    private val binding: ItemQuestionSubjectiveBinding,
    private val listener: OnAnswerSelectedListener,
    private val imagePicker: ImagePicker,
    private val mainFragViewModel: MainFragmentViewModel
) : QuestionnaireAdapter.BaseViewHolder(binding.root) {
    /**
     * Null during bindData, so the text watcher ignores the setText made there.
     */
    private var item: TestAndQuestionnaireModel.Data.Subject.Question? = null
    private var position = 0
    /**
     * Every holder observes the same uploadImageResponse; only a holder that started an upload
     * acts on the next value. A value already held when observing starts is ignored, because this
     * is still false then.
     */
    private var uploading = false
    /**
     * The click callback is empty, so tapping an uploaded image does nothing here.
     */
    private val imagesAdapter = UploadedImagesAdapter(ArrayList(), object : OnCustomClickListener {
        override fun onClick(position: Int) {}
    })

    init {
        binding.edtAnswer.doAfterTextChanged { text ->
            item?.let { listener.onAnswerSelected(0, position, it.setTypedAnswer(text.toString())) }
        }
        binding.rvUploadedImages.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUploadedImages.adapter = imagesAdapter
        binding.btnUploadImage.setOnClickListener {
            // The tag carries the position this card had when the button was tapped.
            imagePicker.setTag(position.toString()).setImagePickerListener { file, _ ->
                uploading = true
                // Added with an empty URL; the response handler below fills it in.
                imagesAdapter.addItem(file.path, "")
                mainFragViewModel.uploadImage(file.path)
            }.pick()
        }
        // The context must be a LifecycleOwner or this cast throws. The observer lives as long as
        // that owner, not as long as this holder.
        mainFragViewModel.uploadImageResponse.observe(context as LifecycleOwner) {
            if (uploading) {
                uploading = false
                // The reply is taken to belong to the most recently added image. A null filename
                // is stored as an empty string.
                imagesAdapter.list.last().imageUrl = it.filename.orEmpty()
                mainFragViewModel.getImageFromModel(imagesAdapter.list)
                // Reports the last image's index as selected; after three pictures that index is
                // 2.
                listener.onAnswerSelected(imagesAdapter.list.size - 1, position, true)
            }
        }
    }

    override fun bindData(item: TestAndQuestionnaireModel.Data.Subject.Question, position: Int) {
        // Cleared so the text watcher, fired by setText, touches neither the previous question nor
        // the listener.
        this.item = null
        this.position = position
        bindQuestion(context, item, position, binding.tvQuestionNo, binding.tvMarkingScheme, binding.tvQuestion,
            binding.tvQuestionPassage)
        binding.edtAnswer.setText(if (item.option[0].is_selected) item.option[0].opt_value else "")
        this.item = item
    }
}
