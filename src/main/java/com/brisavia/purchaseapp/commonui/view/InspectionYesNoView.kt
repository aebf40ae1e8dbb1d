package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.brisavia.inspectionapp.databinding.ViewInspectionYesNoBinding
import dialog.SelectNaAction
import dialog.SelectNoAction
import dialog.SelectYesAction
import dialog.SelectionListener

/**
 * A question answered yes, no or n/a: its title and description (translation keys) and the three options. The
 * select actions (dialog.SelectYesAction and the others) check the options: the yes answer is
 * held by optionNA, no by optionYES and n/a by optionNO, and the layout labels them so.
 * disabledState is the answer that can't be chosen.
 */
class InspectionYesNoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding: ViewInspectionYesNoBinding = ViewInspectionYesNoBinding.inflate(LayoutInflater.from(context), this, true)

    var disabledState: AnswerOption? = null

    val onSelectionChangedListener: SelectionListener?
        get() = selectionListener

    private var selectionListener: SelectionListener? = null

    private val defaultTitleColors: ColorStateList = binding.yesNoTitle.textColors

    @set:JvmName("assignTranslationKey")
    var translationKey: String? = null
        set(value) {
            field = value
            value?.let { binding.yesNoTitle.applyTranslation(it, null) }
        }

    init {
        binding.optionNA.setOnClickListener(SelectYesAction(this))
        binding.optionYES.setOnClickListener(SelectNoAction(this))
        binding.optionNO.setOnClickListener(SelectNaAction(this))
    }

    fun setOnSelectionChangedListener(listener: SelectionListener?) {
        selectionListener = listener
    }

    fun setTranslationKey(key: String?) {
        translationKey = key
    }

    /** The description under the title (a translation key); null hides it. */
    fun setDescriptionTranslationKey(key: String?) {
        key?.let { binding.yesNoDescription.applyTranslation(it, null) }
        binding.yesNoDescription.visibility = if (key == null) View.GONE else View.VISIBLE
    }

    /** Shows the given answer; DEFAULT shows none. */
    fun applyState(option: AnswerOption) {
        binding.optionNA.isChecked = option == AnswerOption.YES
        binding.optionYES.isChecked = option == AnswerOption.NO
        binding.optionNO.isChecked = option == AnswerOption.NA
        refreshStyle()
    }

    fun getState(): AnswerOption = when {
        binding.optionNA.isChecked -> AnswerOption.YES
        binding.optionYES.isChecked -> AnswerOption.NO
        binding.optionNO.isChecked -> AnswerOption.NA
        else -> AnswerOption.DEFAULT
    }

    /** true shows yes, false no and null no answer. */
    fun setSelectedValue(selected: Boolean?) {
        applyState(if (selected == null) AnswerOption.DEFAULT else if (selected) AnswerOption.YES else AnswerOption.NO)
    }

    fun selectAnswer(selected: Boolean?) {
        setSelectedValue(selected)
    }

    /** Makes the option of the given answer the one that can't be chosen (null: all can be). */
    fun setState(disabled: AnswerOption?) {
        disabledState = disabled
        binding.optionNA.isEnabled = disabled != AnswerOption.YES
        binding.optionYES.isEnabled = disabled != AnswerOption.NO
        binding.optionNO.isEnabled = disabled != AnswerOption.NA
    }

    fun hideOption(option: AnswerOption) {
        when (option) {
            AnswerOption.YES -> binding.optionNA.visibility = View.GONE
            AnswerOption.NO -> binding.optionYES.visibility = View.GONE
            AnswerOption.NA -> binding.optionNO.visibility = View.GONE
            AnswerOption.DEFAULT -> Unit
        }
    }

    /** Lets the options share the whole width under the title. */
    fun expandLayout() {
        binding.yesNoRoot.orientation = LinearLayout.VERTICAL
    }

    fun reset() {
        applyState(AnswerOption.DEFAULT)
        setState(null)
        listOf(binding.optionNA, binding.optionYES, binding.optionNO).forEach { it.visibility = View.VISIBLE }
    }

    /** A chosen answer clears the error mark. */
    fun applyHighlightStyle() {
        refreshStyle()
    }

    fun refreshStyle() {
        binding.yesNoTitle.setTextColor(defaultTitleColors)
    }

    /** Marks the question as unanswered where an answer is needed. */
    fun highlightError() {
        binding.yesNoTitle.setTextColor(Color.RED)
    }

    fun showError() {
        highlightError()
    }

    fun clearError() {
        refreshStyle()
    }
}
