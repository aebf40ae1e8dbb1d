package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisavia.inspectionapp.R
import com.calretor.view.CustomCheckBox
import com.calretor.view.CustomTextInputLayout
import com.calretor.view.CustomTextView
import dialog.TextFieldNaCheckedListener
import dialog.TextFieldNaClickListener
import dialog.TextFieldNaFocusListener
import colors.ContextColors
import styleable.StyleableAttrs
import app.util3.StringCallback
import app.util3.TextChangeListener
import app.validation3.NonBlankValidator
import app.validation3.TextPredicate
import app.validation3.TextValidator
import textstyle.TextAppearanceHelper
import localization.TranslationsFactory
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

/**
 * Text input paired with an N/A checkbox. While the field is empty and unfocused, a hint view
 * takes the place of the input layout.
 */
class InspectionTextFieldNaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var gravityCenter = false
    private var checkboxVisible = true
    @TranslationKey
    private var hintTranslationKey: String? = null
    @TranslationKey
    private var errorTranslationKey: String? = null
    var listener: StringCallback? = null
    var onTextChangedListener: TextChangeListener? = null
    private val translations: TranslationsWrapper = TranslationsFactory.create(context)
    private val validators = HashSet<TextPredicate>()
    private val editText: EditText
    private val textInputLayout: CustomTextInputLayout
    private val naCheckbox: CustomCheckBox
    private val naHintView: CustomTextView
    var onFocusChangedListener: android.view.View.OnFocusChangeListener? = null
    private var userTyped = false
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var strokeResetOnFocus = false
    private var startDrawable: Drawable? = null
    private var maskHint: String = ""

    init {
        // Attributes are skipped in the layout editor and when inflated without attrs, so the
        // field defaults above stay in force.
        if ((!isInEditMode) && (attrs != null)) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.textFieldNaView, 0, 0)
            try {
                errorTranslationKey = typedArray.getString(3)
                hintTranslationKey = typedArray.getString(4)
                gravityCenter = typedArray.getBoolean(1, false)
                typedArray.getBoolean(0, false)
                strokeResetOnFocus = typedArray.getBoolean(6, false)
                checkboxVisible = typedArray.getBoolean(5, true)
                startDrawable = typedArray.getDrawable(2)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Recycled in finally so the TypedArray is released even when a read throws.
                typedArray.recycle()
            }
        }

        // gravityCenter has to be read before this point because it picks the layout. The view is
        // inflated detached and added at the end of init.
        val view = LayoutInflater.from(context).inflate(if (gravityCenter) R.layout.text_field_na_gravity_center_view else R.layout.text_field_na_view, this, false) as ConstraintLayout
        textInputLayout = view.findViewById(R.id.view_text_input)
        editText = textInputLayout.findViewById(R.id.editText)
        editText.addTextChangedListener(NaTextWatcher())
        editText.onFocusChangeListener = TextFieldNaFocusListener(this)
        editText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null)
        naCheckbox = view.findViewById(R.id.naCheckbox)
        naCheckbox.setOnCheckedChangeListener(TextFieldNaCheckedListener(this))
        // INVISIBLE, not GONE, so the checkbox keeps its space and the field does not shift.
        naCheckbox.visibility = if (checkboxVisible) VISIBLE else View.INVISIBLE
        naHintView = view.findViewById(R.id.naHintView)
        naHintView.setOnClickListener(TextFieldNaClickListener(this))
        addView(view)
        hintTranslationKey?.let { key ->
            textInputLayout.applyTranslation(key, null)
            naHintView.applyTranslation(key, null)
        }
        validators.add(NonBlankValidator())
    }

    fun setInputType(inputType: Int?) {
        inputType?.let { editText.inputType = it }
    }

    fun setNaButtonChecked(checked: Boolean) {
        naCheckbox.isChecked = checked
    }

    fun setOnChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun setMaxLineLength(maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    val text: String get() = editText.text.toString()

    fun setText(value: String) {
        editText.setText(value)
        // Empty text leaves the hint and input visibility as they were.
        if (value.isNotEmpty()) {
            showInputField()
        }
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun applyCaptionStyle() {
        TextAppearanceHelper.setTextAppearance(editText, R.style.AppTheme_Text_Caption_Small_Bold)
    }

    fun moveCursorToEnd() {
        editText.setSelection(editText.text.length)
    }

    /**
     * Preset for a numeric field: Done action, caption style, and no external checkbox listener.
     */
    fun configure(translationKey: String) {
        setHintTranslationKey(translationKey)
        applyStrokeColor()
        applyCaptionStyle()
        setInputType(InputType.TYPE_CLASS_NUMBER)
        setOnChangeListener(null)
        setImeOptions(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * Passing false only restyles the hint. It does not hide the hint or show the input layout.
     */
    fun setHintVisible(visible: Boolean) {
        if (visible) {
            naHintView.visibility = VISIBLE
            textInputLayout.visibility = View.INVISIBLE
            naHintView.setTextColor(ContextColors.getColor(naHintView.context, R.color.black))
            TextAppearanceHelper.setTextAppearance(naHintView, R.style.AppTheme_Text_Caption_Small_Bold)
        } else {
            naHintView.setTextColor(ContextColors.getColor(naHintView.context, R.color.brownish_grey))
            TextAppearanceHelper.setTextAppearance(naHintView, R.style.AppTheme_Text_Caption_Small)
        }
    }

    fun applyStrokeColor() {
        textInputLayout.setBoxStrokeColorStateList(ContextColors.getColorStateList(context, R.color.input_text_stroke_color_transparent))
    }

    fun setErrorTranslationKey(value: String?) {
        errorTranslationKey = value
    }

    fun setHintTranslationKey(value: String?) {
        hintTranslationKey = value
        value?.let {
            textInputLayout.applyTranslation(it, null)
            naHintView.applyTranslation(it, null)
        }
    }

    /**
     * The input layout is always shown first. With an error key, the message is shown and the hint
     * turns red. Without one, the error is set to an empty string and, if N/A is checked,
     * setHintVisible puts the hint back in place of the input.
     */
    fun refreshError() {
        showInputField()
        errorTranslationKey?.let {
            textInputLayout.error = translations.getLabelByName(it)
            naHintView.setTextColor(ContextColors.getColor(context, R.color.faded_red_mid))
        } ?: run {
            textInputLayout.error = ""
            setHintVisible(naCheckbox.isChecked)
        }
    }

    fun setMaskHint(hint: String) {
        this.maskHint = hint
    }

    fun setErrorKeyAndRefresh(error: String?) {
        errorTranslationKey = error
        refreshError()
    }

    fun showInputField() {
        naHintView.visibility = View.GONE
        textInputLayout.visibility = VISIBLE
        if (strokeResetOnFocus) {
            applyStrokeColor()
        }
    }

    /**
     * Disabling removes the checkbox from layout (GONE), unlike the INVISIBLE used when
     * checkboxVisible is false.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        naCheckbox.visibility = if (enabled) VISIBLE else View.GONE
    }

    /** The field's edit text, input layout and N/A checkbox, as the listeners of the dialog package read them. */
    val inputEditText: EditText
        get() = editText
    val naEditText: CompoundButton
        get() = naCheckbox
    val inputLayout: CustomTextInputLayout
        get() = textInputLayout
    val focusChangeListener: View.OnFocusChangeListener?
        get() = onFocusChangedListener
    val onCheckChangeListener: CompoundButton.OnCheckedChangeListener?
        get() = checkedChangeListener

    /** The mask hint (setMaskHint), shown in the edit text while it has focus. */
    val hint: String
        get() = maskHint

    /** Set by a screen whose N/A answer can't be given yet: a tap on the hint then shows the field's message. */
    var isNaDisabledByLove = false

    /** A tap on the hint that stands in for the empty input brings the input back. */
    fun onNaContainerClick() {
        showInputField()
    }

    fun showWorkInProgressMessage() {
        refreshError()
    }

    /**
     * The hint shows the N/A state. The text stays: a row's own checked listener drops its value where it must
     * (conditions2.NaCheckedChangeListener), and clearing it here would report an empty text after the tick, which the
     * text listeners (electriccar.EcTextChangeListener) report as N/A not ticked.
     */
    fun onNaCheckedChanged(isChecked: Boolean) {
        setHintVisible(isChecked)
    }

    /** After a focus change: an unfocused empty field shows its hint in place of the input layout. */
    fun onFocusChanged() {
        if (strokeResetOnFocus) {
            applyStrokeColor()
        }
        if (!editText.hasFocus() && editText.text.isNullOrEmpty()) {
            naHintView.visibility = VISIBLE
            textInputLayout.visibility = View.INVISIBLE
        }
    }

    inner class NaTextWatcher : TextWatcher {

        /**
         * Runs after every change, programmatic ones included, so validation and the listener see
         * the final text.
         */
        override fun afterTextChanged(s: Editable) {
            validateInput()
            listener?.accept(text)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The listener hears about every change, including ones that leave the text blank.
            onTextChangedListener?.onTextChanged(s, start, count)
            // Blank text neither marks the field as typed nor clears N/A.
            if (s.isBlank()) {
                return
            }
            if (!userTyped && s.length >= 1) {
                userTyped = true
            }
            // A non-blank value and N/A exclude each other: entering text unchecks the box.
            // Programmatic setText counts as entering text here.
            if (naCheckbox.isChecked) {
                naCheckbox.isChecked = false
            }
        }
    }

    // Text validators are only applied once the user has typed something.
    fun validateInput() {
        val text = editText.text.toString()
        for (predicate in validators) {
            if (predicate is TextValidator && !userTyped) {
                continue
            }
            // The first failing predicate shows the error and stops the loop. HashSet iteration
            // order is not fixed.
            if (predicate.isValid(text)) {
                continue
            }
            refreshError()
            return
        }
        // While focused, the error is cleared and the method returns, so the hint never replaces
        // the input during editing.
        if (editText.hasFocus()) {
            editText.requestFocus()
            if (strokeResetOnFocus) {
                applyStrokeColor()
            }
            textInputLayout.error = null
            return
        } else {
            textInputLayout.error = null
        }
        if (!editText.hasFocus()) {
            // Unfocused and empty: the hint takes the input layout's place, and INVISIBLE keeps
            // the layout's size.
            if (editText.text.isNullOrEmpty()) {
                naHintView.visibility = VISIBLE
                textInputLayout.visibility = View.INVISIBLE
            }
        }
    }

    /** Sets the text listener, as the date rows call it (the property's own setter keeps its JVM name). */
    @JvmName("setTextListener")
    fun setListener(listener: StringCallback?) {
        this.listener = listener
    }

    /** Sets the listener told of each change, as the date rows call it (the property's own setter keeps its JVM name). */
    @JvmName("setTextChangedListener")
    fun setOnTextChangedListener(listener: TextChangeListener?) {
        onTextChangedListener = listener
    }

    /** The rows set the field's look up in two steps: its stroke colour (prepare), then its caption text style (refresh). */
    fun prepare() {
        applyStrokeColor()
    }

    fun refresh() {
        applyCaptionStyle()
    }

    /** Shows the error under the translation key given, or clears it for null. */
    fun showError(errorTranslationKey: String?) {
        setErrorKeyAndRefresh(errorTranslationKey)
    }

    /** Puts the caret after the text written back by the date mask. */
    fun updateCursor() {
        moveCursorToEnd()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
