/*
 * Wraps a Material text input layout as a form field with translated hint and error labels,
 * validation and an optional VIN mask. Attributes read at construction pick the inflated layout,
 * and a text watcher then checks the text against the validators on each edit and passes it to the
 * StringCallback listener. Focus changes go through TextFieldFocusListener back into
 * onFocusChanged and the description getters. Error text comes from a translation key, either
 * stored (showErrorLabel) or given directly (showErrorByKey). Child view state is saved inside
 * this view's own state, so several fields on one screen keep their text apart.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brisavia.inspectionapp.R
import com.google.android.material.textfield.TextInputEditText
import com.calretor.view.CustomTextInputLayout
import org.koin.java.KoinJavaComponent
import app.util3.LabelFormatter
import app.util3.StringCallback
import textinput.VinMaskTextWatcher
import app.validation3.NonBlankValidator
import app.validation3.TextPredicate
import app.validation3.TextValidator
import dialog.TextFieldFocusListener
import colors.ContextColors
import styleable.StyleableAttrs
import textstyle.TextAppearanceHelper
import view.ViewGroupIterator
import localization.TranslationsFactory
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

class InspectionTextFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val textInputLayout: CustomTextInputLayout
    val editText: TextInputEditText
    private val translations: TranslationsWrapper = TranslationsFactory.create(context)
    private var inputType = InputType.TYPE_CLASS_TEXT
    @TranslationKey
    private var hintTranslationKey: String? = null
    @TranslationKey
    private var errorTranslationKey: String? = null
    private var maskHint: String = ""
    var listener: StringCallback? = null
    /**
     * When true, each focus change clears the error (onFocusChanged).
     */
    private var resetOnFocus = true
    private val validators = HashSet<TextPredicate>()
    private var singleLine: Boolean = false
    /**
     * Turns true on the first non-empty text and stays true until reset(), which holds back
     * TextValidator checks until then.
     */
    private var userTyped = false
    /**
     * Captured right after inflation, before any row restyles the hint, so rows can put the
     * original hint colour back.
     */
    val defaultHintColor: ColorStateList?

    init {
        if ((!isInEditMode) && (attrs != null)) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.textFieldView, 0, 0)
            try {
                errorTranslationKey = typedArray.getString(1)
                hintTranslationKey = typedArray.getString(2)
                // The input type decides the layout: only TYPE_CLASS_TEXT gets a text layout, and
                // any other value inflates the password layout.
                inputType = typedArray.getInt(0, InputType.TYPE_CLASS_TEXT)
                singleLine = typedArray.getBoolean(4, false)
                resetOnFocus = typedArray.getBoolean(3, true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }
        val view: View
        val inflater = LayoutInflater.from(context)
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            view = inflater.inflate(if (singleLine) R.layout.text_field_view else R.layout.text_field_view_multiline, this, false)
        } else {
            view = inflater.inflate(R.layout.password_field_view, this, false)
        }
        // The inflated layout's root must itself be a CustomTextInputLayout, or this cast throws.
        textInputLayout = view as CustomTextInputLayout
        editText = textInputLayout.findViewById(R.id.editText)
        if (inputType == InputType.TYPE_CLASS_TEXT && !singleLine) {
            // A multiline text field uses setRawInputType to set its input class.
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Created with formatting off, so for this field each edit only validates and reports the
        // text.
        editText.addTextChangedListener(MaskTextWatcher(false))
        editText.onFocusChangeListener = TextFieldFocusListener(this)
        if (singleLine) {
            editText.setSingleLine(true)
        }
        addView(view)
        hintTranslationKey?.let { key ->
            textInputLayout.applyTranslation(key, null)
        }
        validators.add(NonBlankValidator())
        defaultHintColor = textInputLayout.defaultHintTextColor
    }

    fun setText(value: String?) {
        editText.setText(value)
    }

    fun setErrorTranslationKey(value: String?) {
        errorTranslationKey = value
    }

    fun setHintTranslationKey(value: String?) {
        hintTranslationKey = value
        // A null key is stored but leaves the current hint label as it is.
        value?.let { textInputLayout.applyTranslation(value, null) }
    }

    fun setInputType(inputType: Int?) {
        inputType?.let { editText.inputType = inputType }
    }

    fun setImeOptions(imeOptions: Int) {
        editText.imeOptions = imeOptions
    }

    fun setFilter(vararg filters: InputFilter) {
        // Replaces every filter already set, including a length filter from setMaxLength or
        // setLiveCounter.
        editText.filters = filters
    }

    fun setImOptions(options: Int) {
        editText.imeOptions = options
    }

    fun setMaxLength(maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setMaxLineLength(maxLength: Int) {
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setLiveCounter(maxLength: Int) {
        // Shows a live character count and enforces the same limit with a length filter that
        // replaces the other filters.
        textInputLayout.isCounterEnabled = true
        textInputLayout.counterMaxLength = maxLength
        setFilter(InputFilter.LengthFilter(maxLength))
    }

    fun setMaskHint(hint: String) {
        maskHint = hint
    }

    /**
     * Uses the stored key; with no key, the error is set to an empty text.
     */
    fun showErrorLabel() {
        errorTranslationKey?.let {
            textInputLayout.error = translations.getLabelByName(it)
        } ?: run {
            textInputLayout.error = ""
        }
    }

    fun setOnEditorActionListener(editorActionListener: TextView.OnEditorActionListener?) {
        editText.setOnEditorActionListener(editorActionListener)
    }

    fun clearError() {
        textInputLayout.error = null
        // Also disables the error area, which takes away the space reserved for it below the box.
        textInputLayout.isErrorEnabled = false
    }

    val text: String
        get() = editText.text.toString()

    fun applyCaptionStyle() {
        TextAppearanceHelper.setTextAppearance(editText, R.style.AppTheme_Text_Caption_Small_Bold)
    }

    fun applyStrokeColor() {
        textInputLayout.setBoxStrokeColorStateList(ContextColors.getColorStateList(context, R.color.input_text_stroke_color_transparent))
    }

    fun applyVinMask() {
        editText.addTextChangedListener(VinMaskTextWatcher(editText))
        editText.isAllCaps = true
    }

    // Keeps only the characters that sit at the mask's '#' positions.
    fun getUnFormattedVinText(): String {
        // A null or empty text gives "".
        return editText.text?.let {
            if (it.isEmpty()) {
                null
            } else
                buildString {
                    // The index f moves with the mask index i, so the text must already carry the
                    // mask's spaces. For example "ABC 12" keeps positions 0 to 2 and 4 to 5 and
                    // gives "ABC12". Past the typed length nothing is appended.
                    val maskFilled = it.count()
                    var i = 0
                    var f = 0
                    val mask = "### ##### ### ######"
                    while (i < mask.length) {
                        val m = mask[i++]
                        if (m == '#' && f < maskFilled) {
                            append(it[f])
                        }
                        f++
                    }
                }
        } ?: ""
    }

    /** The field's edit text, as the focus listener reads it. */
    val inputEditText: TextInputEditText
        get() = editText

    /** A field with a mask hint (setMaskHint) shows it as its description while it has focus. */
    val isDescriptionEnabled: Boolean
        get() = maskHint.isNotEmpty()

    val descriptionText: String
        get() = maskHint

    /** Runs after each focus change of a field with a description: one set to reset on focus drops its error. */
    fun onFocusChanged() {
        if (resetOnFocus) {
            clearError()
        }
    }

    fun showErrorByKey(translationKey: String) {
        textInputLayout.error = translations.getLabelByName(translationKey)
    }

    inner class MaskTextWatcher(private val formatEnabled: Boolean) : TextWatcher {

        /**
         * Resolved from Koin lazily, on first use, which only happens when formatting is on.
         */
        private val formatter: LabelFormatter by KoinJavaComponent.inject(LabelFormatter::class.java)

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            if (formatEnabled) {
                // Detaching first stops the setText below from calling this watcher again and
                // recursing. It is attached again right after.
                editText.removeTextChangedListener(this)
                // The typed code becomes a label id and then the label to show. A code that gives
                // no label leaves the text unchanged.
                val unFormattedLabelId = formatter.labelForCode(editText.text.toString()).toIntOrNull()
                val formattedResult = formatter.labelForId(unFormattedLabelId)
                formattedResult?.let {
                    editText.setText(formattedResult)
                }
                editText.addTextChangedListener(this)
                editText.setSelection(editText.text?.length ?: 0)
            }

            // Runs for every edit, formatted or not, and the listener gets the text after any
            // formatting.
            validateInput()
            listener?.accept(editText.text.toString())
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!userTyped && s.length >= 1) {
                userTyped = true
            }
        }
    }

    // Text validators are only applied once the user has typed something.
    fun validateInput() {
        val text = editText.text.toString()
        for (predicate in validators) {
            // The first predicate that fails shows the error and stops the loop. When all pass,
            // the error is cleared.
            if (predicate is TextValidator && !userTyped) {
                continue
            }
            if (predicate.isValid(text)) {
                continue
            }
            showErrorLabel()
            return
        }
        // With or without focus the error is set to null and the error area disabled.
        if (editText.hasFocus()) {
            textInputLayout.error = null
            textInputLayout.isErrorEnabled = false
        } else {
            clearError()
        }
    }

    /**
     * Carries the children's saved states inside this view's own state, in place of the shared
     * container.
     */
    class SavedState : BaseSavedState {

        public override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            @Suppress("UNCHECKED_CAST")
            out.writeSparseArray(childViewStates as SparseArray<Any>)
        }

        var childViewStates: SparseArray<Parcelable>? = null

        /**
         * Constructor called from onSaveInstanceState()
         */
        constructor(parcelable: Parcelable?) : super(parcelable)

        /**
         * Constructor called from CREATOR
         */
        constructor(`in`: Parcel) : super(`in`) {
            childViewStates = `in`.readSparseArray(SavedState::class.java.classLoader)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)

                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only this view's own state goes into the shared container. Children are saved inside
     * SavedState so two fields with the same inner ids don't overwrite each other's text.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable) {

        // A state not made by onSaveInstanceState goes to the superclass whole.
        if (state !is SavedState) {

            super.onRestoreInstanceState(state)

            return

        }

        super.onRestoreInstanceState(state.superState)

        // Each child the iterator yields restores from this field's own array.
        state.childViewStates?.let { childViewStates ->
            ViewGroupIterator(this).forEach {
                it.restoreHierarchyState(childViewStates)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {

        val superState = super.onSaveInstanceState()

        val ss = SavedState(superState)

        val childrenStates = SparseArray<Parcelable>()

        // Each child the iterator yields writes into a fresh array held by this view alone.
        ViewGroupIterator(this).forEach {
            it.saveHierarchyState(childrenStates)
        }

        ss.childViewStates = childrenStates

        return ss
    }

    /** The field's input layout, as the rows that put its default hint colour back read it. */
    val inputLayout: CustomTextInputLayout
        get() = textInputLayout

    /** Shows the error under the translation key given (the rows pass their validation errors' keys). */
    fun showError(errorMessage: String) {
        showErrorByKey(errorMessage)
    }

    /** Readies a recycled field for another row: nothing typed, no error, no mask hint and no length filters. */
    fun reset() {
        userTyped = false
        maskHint = ""
        // An empty array removes every input filter, length limits included.
        editText.filters = arrayOf()
        clearError()
    }

    /** Applies the hint's translation again and shows the mask hint while the field has focus. */
    fun refresh() {
        hintTranslationKey?.let { textInputLayout.applyTranslation(it, null) }
        // The mask hint appears only while the field has focus and a mask hint is set. Otherwise
        // the edit text hint is cleared.
        editText.hint = if (isDescriptionEnabled && editText.hasFocus()) maskHint else ""
    }

    /** Sets the text listener, as the rows call it (the property's own setter keeps its JVM name). */
    @JvmName("setTextListener")
    fun setListener(listener: StringCallback?) {
        this.listener = listener
    }

    /** The rows set the field's look up in two steps: its stroke colour, then its caption text style. */
    fun initTextField() {
        applyStrokeColor()
    }

    fun setEditTextAppearance() {
        applyCaptionStyle()
    }

    var imeOptions: Int
        get() = editText.imeOptions
        /**
         * The JVM name keeps this setter from clashing with the setImeOptions(Int) function.
         */
        @JvmName("assignImeOptions")
        set(value) = setImeOptions(value)

    /** The VIN as typed, without the mask's separators. */
    val unFormattedVinText: String
        /**
         * The JVM name keeps this getter from clashing with the getUnFormattedVinText() function.
         */
        @JvmName("unFormattedVinText")
        get() = getUnFormattedVinText()

    /** Formats a reset field for its row: its stroke colour and caption text style. */
    fun applyFormatting() {
        applyStrokeColor()
        applyCaptionStyle()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
