package com.calretor.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import factory.CarDetailsSaveFactory
import com.brisavia.inspectionapp.R
import app.translation.CompletionListener
import app.translation.Translator
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

/**
 * Open base text view. Subclasses can override formatText, which runs before formattingStrategy.
 */
open class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) : AppCompatTextView(context, attrs, defStyleAttr), CompletionListener {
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
        if (!isInEditMode) {
            if (attrs != null) {
                // Passes defStyleAttr here so the translation key and underline can also come from
                // the theme's textViewStyle.
                val fieldAttributes = context.obtainStyledAttributes(attrs, R.styleable.inputFieldAttrs, defStyleAttr, 0)
                try {
                    // Index 6 is the translation key and index 7 is the underline flag.
                    currentTranslationKey = fieldAttributes.getString(6)
                    val underline = fieldAttributes.getBoolean(7, false)
                    if (underline) {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    }
                } catch (e: Exception) {
                    // Failures are logged. A key read before the failure still gets applied.
                    e.printStackTrace()
                } finally {
                    fieldAttributes.recycle()
                }
            }
            // Runs only outside edit mode. Previews keep the literal XML text.
            onComplete()
        }
    }

    /**
     * Formats the translation value before the formatting strategy is applied.
     *
     * @param text The translation value
     */
    @Deprecated("Provide {FormattingStategy} instead")
    open fun formatText(text: String?): String? {
        return text
    }

    /**
     * Triggered by the translation loader and by the formattingStrategy setter. It does nothing
     * without a key.
     */
    override fun onComplete() {
        currentTranslationKey?.let {
            applyTranslation(it, null)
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
        // formatText runs first and formattingStrategy second, so the strategy sees the already
        // formatted text.
        var label = formatText(translations.getLabelByName(key, defaultTextIfNotFound))
        // A null label is shown as it is, without the strategy.
        if (formattingStrategy != null) label = label?.let { formattingStrategy!!.translate(it) }
        text = label
    }
}
