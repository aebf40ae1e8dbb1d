package com.calretor.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import factory.CarDetailsSaveFactory
import app.rx.RxUtils
import app.translation.CompletionListener
import app.translation.Translator
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

/**
 * Text input layout whose floating hint comes from a translation key stored at index 0 of
 * translationKeyAttrs.
 */
class CustomTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs, 0), CompletionListener {
    /***
     * An Optional Formatting Strategy used to build the final string from the translation value
     * embedded values within the string
     */
    var formattingStrategy: Translator? = null
        set(formattingStrategy) {
            field = formattingStrategy
            onComplete()
        }

    @JvmField
    val translations: TranslationsWrapper

    @TranslationKey
    var currentTranslationKey: String? = null
        private set

    init {
        translations = CarDetailsSaveFactory.getTranslationsWrapper(context)
        if (!isInEditMode) {
            if (attrs != null) {
                // Uses translationKeyAttrs, a different attribute set from the child widgets.
                val fieldAttributes = context.obtainStyledAttributes(attrs, RxUtils.translationKeyAttrs, 0, 0)
                try {
                    currentTranslationKey = fieldAttributes.getString(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    fieldAttributes.recycle()
                }
            }
            onComplete()
        }
    }

    override fun onComplete() {
        // Invalidates on every completion, even when there is no key, so the layout redraws after
        // translations load.
        invalidate()
        currentTranslationKey?.let {
            applyTranslation(it, null)
        }
    }

    fun applyTranslation(@TranslationKey key: String, defaultTextIfNotFound: String?) {
        currentTranslationKey = key
        // The hint is forced on every time a translation is applied, overriding hintEnabled=false
        // from XML.
        isHintEnabled = true
        var label = translations.getLabelByName(key, defaultTextIfNotFound)
        // A null from the strategy keeps the plain label.
        if (formattingStrategy != null) label = formattingStrategy!!.translate(label) ?: label
        hint = label
    }
}
