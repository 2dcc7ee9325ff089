/*
 * Shows a list of exam questions in a RecyclerView, picking a view holder layout from each
 * question's question_type string and filling it through the holder's bindData. Each holder gets
 * this adapter as its OnAnswerSelectedListener, so answer events go up through onAnswerSelected
 * and are passed on to the outer listener. The adapter and removeItem share the mutable question
 * list, and stable ids taken from each question's id keep selection keys tied to the question
 * rather than to its row. The companion helpers format marking, question number and HTML text for
 * the holders to call.
 */
package com.app.trigerexam.exam.ui.questionnaire.main_frag

import android.content.Context
import android.icu.text.MessageFormat
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

import com.app.trigerexam.exam.R
import com.app.trigerexam.exam.databinding.ItemQuestionDTQBinding
import com.app.trigerexam.exam.databinding.ItemQuestionMAQBinding
import com.app.trigerexam.exam.databinding.ItemQuestionMCQBinding
import com.app.trigerexam.exam.databinding.ItemQuestionMTQBinding
import com.app.trigerexam.exam.databinding.ItemQuestionSubjectiveBinding
import com.app.trigerexam.exam.databinding.ItemQuestionTrueFalseBinding
import com.app.trigerexam.exam.databinding.ItemQuestionVMAQBinding
import com.app.trigerexam.exam.helper.ImageGetter
import com.app.trigerexam.exam.helper.PicassoImageGetter
import com.app.trigerexam.exam.listeners.OnAnswerSelectedListener
import com.app.trigerexam.exam.ui.questionnaire.dtq.DTQViewHolder
import com.app.trigerexam.exam.ui.questionnaire.maq.MAQViewHolder
import com.app.trigerexam.exam.ui.questionnaire.mcq.MCQViewHolder
import com.app.trigerexam.exam.ui.questionnaire.mtq.MTQViewHolder
import com.app.trigerexam.exam.ui.questionnaire.subjective.SubjectiveViewHolder
import com.app.trigerexam.exam.ui.questionnaire.true_false.TrueFalseViewHolder
import com.app.trigerexam.exam.ui.questionnaire.vmaq.VMAQViewHolder
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel
import com.image.picker.ImagePicker

class QuestionnaireAdapter(
    var context: Context,
    var list: ArrayList<TestAndQuestionnaireModel.Data.Subject.Question>,
    onAnswerSelectedListener: OnAnswerSelectedListener,
    val imagePicker: ImagePicker,
    val mainFragViewModel: MainFragmentViewModel
) : RecyclerView.Adapter<QuestionnaireAdapter.BaseViewHolder>(),
    OnAnswerSelectedListener {

    /**
     * The outer listener that answer events are passed on to. It is set once in init from the
     * constructor argument.
     */
    private var answerSelectedListener: OnAnswerSelectedListener?

    companion object {

        const val LANG_EN = "EN"
        const val LANG_HI = "HI"
        const val LANG_BI = "BI"

        private const val TAG = "QuestionnaireAdapter"

        // These view type ids are all distinct. getItemViewType returns -1 for an unknown type,
        // and onCreateViewHolder sends that to its else branch.
        private const val TYPE_MCQ = 1
        private const val TYPE_SUBJECTIVE = 2
        private const val TYPE_DTQ = 3
        private const val TYPE_TRUE_FALSE = 4
        private const val TYPE_MAQ = 5
        private const val TYPE_VMAQ = 6
        private const val TYPE_MTQ = 7

        // Appends the two marks after the localized label. For example, positiveMark "4" and
        // negativeMark "1" give "<label> +4 -1".
        fun setMarkingScheme(context: Context, view: AppCompatTextView, positiveMark: String, negativeMark: String) {
            view.text = MessageFormat.format(
                context.getString(
                    R.string.marking
                ) + " +{0} -{1}", positiveMark, negativeMark
            )

        }

        // Shows the zero-based adapter position as a one-based number, so position 0 reads
        // "<label> 1". The Int goes through MessageFormat number formatting, so it follows the
        // locale's digit and grouping rules.
        fun setQuestionNumber(context: Context, view: AppCompatTextView, position: Int) {
            view.text = MessageFormat.format(
                context.getString(
                    R.string.question_no
                ) + " {0}", position + 1
            )
        }

        // Parses HTML into the given text view, with images loaded by the Picasso getter, which
        // also gets the option layout. API 24 and up use the overload that takes flags, and older
        // devices use the two-argument form.
        fun setHtmlForOptions(context: Context, html: String, tvQuestion: AppCompatTextView, linearLayout: LinearLayout) {
            val spannable: Spannable
            val imageGetter = PicassoImageGetter(context, tvQuestion, linearLayout)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spannable = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null) as Spannable
            } else {
                spannable = Html.fromHtml(html, imageGetter, null) as Spannable
            }
            tvQuestion.text = spannable
        }

    }

    /**
     * setHasStableIds is called here, before any observer can register, because RecyclerView
     * rejects this change once the adapter has observers.
     */
    init {
        this.answerSelectedListener = onAnswerSelectedListener
        setHasStableIds(true)
    }

    /**
     * The id comes from the question's own id, so after removeItem every question keeps its id.
     */
    override fun getItemId(position: Int): Long {
        return list[position]._id.`$oid`.hashCode().toLong()
    }

    /**
     * This is the common base for every question holder. onBindViewHolder calls bindData with the
     * row's position, and displayHtml renders HTML with the resource-based ImageGetter instead of
     * the Picasso one.
     */
    abstract class BaseViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bindData(item: TestAndQuestionnaireModel.Data.Subject.Question, position: Int)

        fun displayHtml(html: String, tvQuestion: AppCompatTextView) {
            val imageGetter = ImageGetter(view.resources, tvQuestion)
            val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
            tvQuestion.text = spanned
        }

        /**
         * Gives the recyclerview-selection library this row's details. The position is read when
         * asked, so it follows moves, but it is NO_POSITION while the holder is not bound.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = bindingAdapterPosition
                // This is the stable id from getItemId, taken from the question's id.
                override fun getSelectionKey(): Long = itemId
            }
    }

    /**
     * Used for question types that getItemViewType does not know. bindData is empty, so the row
     * shows the MCQ layout with no data filled in.
     */
    inner class DefaultViewHolder(var binding: ItemQuestionMCQBinding) : BaseViewHolder(binding.root) {
        override fun bindData(item: TestAndQuestionnaireModel.Data.Subject.Question, position: Int) {

        }

    }

    /**
     * Layouts are inflated from the parent's context, but the holders get the adapter's own
     * context field. Every known holder gets this adapter as listener, and only the subjective
     * holder also gets the image picker and view model.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return when (viewType) {

            TYPE_MCQ -> {
                val binding = DataBindingUtil.inflate<ItemQuestionMCQBinding>(LayoutInflater.from(parent.context), R.layout.item_question_m_c_q, parent, false)
                MCQViewHolder(context, binding, this)
            }

            TYPE_SUBJECTIVE -> {
                val binding = DataBindingUtil.inflate<ItemQuestionSubjectiveBinding>(LayoutInflater.from(parent.context), R.layout.item_question_subjective, parent, false)
                SubjectiveViewHolder(context, binding, this, imagePicker, mainFragViewModel)
            }

            TYPE_DTQ -> {
                val binding = DataBindingUtil.inflate<ItemQuestionDTQBinding>(LayoutInflater.from(parent.context), R.layout.item_question_d_t_q, parent, false)
                DTQViewHolder(context, binding, this)
            }

            TYPE_TRUE_FALSE -> {
                val binding = DataBindingUtil.inflate<ItemQuestionTrueFalseBinding>(LayoutInflater.from(parent.context), R.layout.item_question_true_false, parent, false)
                TrueFalseViewHolder(context, binding, this)
            }

            TYPE_MAQ -> {
                val binding = DataBindingUtil.inflate<ItemQuestionMAQBinding>(LayoutInflater.from(parent.context), R.layout.item_question_m_a_q, parent, false)
                MAQViewHolder(context, binding, this)
            }
            TYPE_VMAQ -> {
                val binding = DataBindingUtil.inflate<ItemQuestionVMAQBinding>(LayoutInflater.from(parent.context), R.layout.item_question_v_m_a_q, parent, false)
                VMAQViewHolder(context, binding, this)
            }
            TYPE_MTQ -> {
                val binding = DataBindingUtil.inflate<ItemQuestionMTQBinding>(LayoutInflater.from(parent.context), R.layout.item_question_m_t_q, parent, false)
                MTQViewHolder(context, binding, this)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemQuestionMCQBinding>(LayoutInflater.from(parent.context), R.layout.item_question_m_c_q, parent, false)
                DefaultViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The match is exact and case-sensitive, so for example "mcq" or "True/False" give -1 and fall
     * back to DefaultViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position].question_type) {
            "MCQ" -> TYPE_MCQ
            "TrueFalse" -> TYPE_TRUE_FALSE
            "DTQ" -> TYPE_DTQ
            "MAQ" -> TYPE_MAQ
            "SUBJECTIVE" -> TYPE_SUBJECTIVE
            "VMAQ" -> TYPE_VMAQ
            "MTQ" -> TYPE_MTQ
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        Log.d(TAG, "QuestionnaireAdapter notifyDataSetChanged()")
        // DTQ and subjective holders are kept out of the recycle pool, so their views are not
        // reused for other rows. Every other holder type is marked recyclable again on each bind.
        if (holder is DTQViewHolder || holder is SubjectiveViewHolder) holder.setIsRecyclable(
            false
        ) else holder.setIsRecyclable(true)
        val item = list[position]
        holder.bindData(item, position)
    }

    /**
     * The range runs from position to the end of the list, read after the removal: removing index
     * 2 of 5 leaves size 4 and rebinds positions 2 and 3. The range notice is needed so that
     * holders below the removed row rebind with their new positions, since bindData and
     * setQuestionNumber use the position.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        // The removal notice comes first so that the row leaves with its animation. The range
        // notice that follows then rebinds the rows that moved up.
        notifyItemRemoved(position)
        notifyItemRangeChanged(
            position,
            list.size - position
        )
    }

    /**
     * Holders call this with the chosen option's position and their own row as parentItemPosition.
     * The event is passed on only when that row has one of the seven known types, so events from
     * DefaultViewHolder rows are dropped. parentItemPosition must be a valid index into list,
     * because getItemViewType reads it.
     */
    override fun onAnswerSelected(position: Int, parentItemPosition: Int, selected: Boolean) {
        when (getItemViewType(parentItemPosition)) {
            TYPE_MCQ,
            TYPE_SUBJECTIVE,
            TYPE_DTQ,
            TYPE_TRUE_FALSE,
            TYPE_MAQ,
            TYPE_VMAQ,
            TYPE_MTQ -> answerSelectedListener?.onAnswerSelected(position, parentItemPosition, selected)
        }
    }

}
