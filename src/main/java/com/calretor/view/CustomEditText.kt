/*
 * Text input whose hint, not its text, comes from a translation key, and which can show a custom
 * error drawable state. Outside the layout editor, construction reads the key and input limits
 * from attributes, applies the hint, and then installs input filters, in that order. Setting
 * formattingStrategy or a CompletionListener callback applies the hint again for the stored key.
 * setError toggles a private flag that onCreateDrawableState merges into the view's state.
 */
package com.calretor.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.manager.j_2
import com.google.android.material.textfield.TextInputEditText
import factory.CarDetailsSaveFactory
import filters.EmptyInputFilter
import app.filters.IntRangeInputFilter
import app.rx.RxUtils
import app.translation.CompletionListener
import app.translation.Translator
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs, 0), CompletionListener {
    @JvmField
    val translations: TranslationsWrapper

    @TranslationKey
    var currentTranslationKey: String? = null
        private set
    private var error = false

    /***
     * An Optional Formatting Strategy used to build the final string from the translation value
     * embedded values within the string
     */
    var formattingStrategy: Translator? = null
        set(formattingStrategy) {
            field = formattingStrategy
            onComplete()
        }

    init {
        translations = CarDetailsSaveFactory.getTranslationsWrapper(context)
        if (!isInEditMode) {
            // These defaults hold when attrs is null or an attribute is absent; range bounds of -1
            // and -1 mean no numeric range.
            var maxLength = 1020
            var customFilter = false
            var charRangeMin = -1
            var charRangeMax = -1
            if (attrs != null) {
                val fieldAttributes = context.obtainStyledAttributes(attrs, RxUtils.inputFieldAttrs, 0, 0)
                try {
                    customFilter = fieldAttributes.getBoolean(5, false)
                    charRangeMin = fieldAttributes.getInteger(3, -1)
                    charRangeMax = fieldAttributes.getInteger(1, -1)
                    maxLength = fieldAttributes.getInteger(2, 1020)
                    customFilter = fieldAttributes.getBoolean(5, false)
                    currentTranslationKey = fieldAttributes.getString(6)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    fieldAttributes.recycle()
                }
            }
            onComplete()
            val inputFilters = mutableListOf<InputFilter>()
            // A valid range replaces the length limit rather than adding to it: min 0 and max 100
            // install only IntRangeInputFilter, while the defaults -1 and -1 fail the check and
            // give LengthFilter(1020).
            if (charRangeMin < charRangeMax) inputFilters.add(IntRangeInputFilter(charRangeMin, charRangeMax)) else inputFilters.add(InputFilter.LengthFilter(maxLength))
            inputFilters.add(EmptyInputFilter())
            // Assigning filters replaces the whole array, so any filter set earlier, such as one
            // from android:maxLength, is dropped.
            filters = inputFilters.toTypedArray()
        }
    }

    override fun onComplete() {
        currentTranslationKey?.let {
            applyTranslation(it, null)
        }
    }

    fun applyTranslation(@TranslationKey key: String, defaultValue: String?) {
        currentTranslationKey = key
        var label = translations.getLabelByName(key, defaultValue)
        // The translate result is used only when it is non-null; otherwise the looked-up label
        // stays as the hint.
        if (formattingStrategy != null) label = formattingStrategy!!.translate(label) ?: label
        hint = label
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Add one extra state to the drawable state to indicate that this view is in error.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (error) {
            // Combine with the error state.
            View.mergeDrawableStates(drawableState, j_2.c)
        }
        return drawableState;
    }

    fun setError(isError: Boolean) {
        error = isError
        // This makes the framework call onCreateDrawableState again, so the error state is added
        // or removed at once.
        refreshDrawableState()
    }
}
