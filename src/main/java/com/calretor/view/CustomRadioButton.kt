package com.calretor.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import factory.CarDetailsSaveFactory
import app.rx.RxUtils
import app.translation.CompletionListener
import app.translation.Translator
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

/**
 * Radio button whose label comes from a translation key. Only the key (index 6) is read from XML.
 */
class CustomRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs, androidx.appcompat.R.attr.radioButtonStyle), CompletionListener {
    @JvmField
    val translations: TranslationsWrapper

    @TranslationKey
    var currentTranslationKey: String? = null
        private set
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
        // Skipped in the layout editor so previews don't depend on loaded translations.
        if (!isInEditMode) {
            if (attrs != null) {
                val fieldAttributes = context.obtainStyledAttributes(attrs, RxUtils.numberInputAttrs, 0, 0)
                try {
                    // Index 6 of numberInputAttrs holds the translation key. If it is absent the
                    // key stays null and no translation is applied.
                    currentTranslationKey = fieldAttributes.getString(6)
                } catch (e: Exception) {
                    // A failed read is only logged, and construction continues with a null key.
                    e.printStackTrace()
                } finally {
                    fieldAttributes.recycle()
                }
            }
            // Applies the label right away. A later onComplete call refreshes it once translations
            // change.
            onComplete()
        }
    }

    /**
     * You can call this method to manually refresh translation labels if you didn't set a default formatting strategy
     *
     * @param key                   Translation key for the returned value
     * @param defaultTextIfNotFound Optional String to return in case a label was not found
     */
    fun applyTranslation(@TranslationKey key: String, defaultTextIfNotFound: String?) {
        currentTranslationKey = key
        var label = translations.getLabelByName(key, defaultTextIfNotFound)
        // If the strategy returns null, the untranslated label is kept.
        if (formattingStrategy != null) label = formattingStrategy!!.translate(label) ?: label
        text = label
    }

    /**
     * With no key set, nothing happens and the current text is left as it is.
     */
    override fun onComplete() {
        currentTranslationKey?.let {
            applyTranslation(it, null)
        }
    }
}
