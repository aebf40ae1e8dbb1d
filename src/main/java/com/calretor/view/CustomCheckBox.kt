/*
 * Check box whose label text is looked up by a translation key. Construction reads the key and an
 * underline flag from layout attributes and then applies the label at once. Later, setting
 * formattingStrategy or a CompletionListener callback runs onComplete, which looks up the label
 * again for the stored key. applyTranslation can switch to a new key at any time. In the layout
 * editor no attributes are read and no label is applied.
 */
package com.calretor.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import factory.CarDetailsSaveFactory
import app.rx.RxUtils
import app.translation.CompletionListener
import app.translation.Translator
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

class CustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs, androidx.appcompat.R.attr.checkboxStyle), CompletionListener {
    private val translations: TranslationsWrapper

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
        if (!isInEditMode) {
            if (attrs != null) {
                val fieldAttributes = context.obtainStyledAttributes(attrs, RxUtils.numberInputAttrs, 0, 0)
                try {
                    // Indexes into RxUtils.numberInputAttrs: 7 is the underline flag and 6 is the
                    // translation key.
                    val underline = fieldAttributes.getBoolean(7, false)
                    currentTranslationKey = fieldAttributes.getString(6)
                    if (underline) paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } catch (e: Exception) {
                    // A failed read is only logged, so the key keeps any value set before the
                    // failure and construction continues.
                    e.printStackTrace()
                } finally {
                    // Recycled in finally so the TypedArray is released even when a read throws.
                    fieldAttributes.recycle()
                }
            }
            onComplete()
        }
    }

    override fun onComplete() {
        // Does nothing until a key exists; null is passed here, so a default given to an earlier
        // applyTranslation call is not reused.
        currentTranslationKey?.let {
            applyTranslation(it, null)
        }
    }

    fun applyTranslation(@TranslationKey key: String, defaultValue: String?) {
        currentTranslationKey = key
        var label = translations.getLabelByName(key, defaultValue)
        // When the strategy returns null, the untranslated label is kept.
        if (formattingStrategy != null) label = formattingStrategy!!.translate(label) ?: label
        text = label
    }
}
