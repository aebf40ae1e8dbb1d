package com.calretor.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SearchView
import factory.CarDetailsSaveFactory
import app.rx.RxUtils
import app.translation.CompletionListener
import app.translation.Translator
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

/**
 * Search view that shows its translation as the query hint rather than as text.
 */
class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SearchView(context, attrs), CompletionListener {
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
        // The translations wrapper is fetched even in edit mode, so the factory has to work there
        // too.
        translations = CarDetailsSaveFactory.getTranslationsWrapper(this.context)
        if (!isInEditMode) {
            if (attrs != null) {
                // Uses translationKeyAttrs, not numberInputAttrs, so the key sits at index 0.
                val fieldAttributes = context.obtainStyledAttributes(attrs, RxUtils.translationKeyAttrs, 0, 0)
                try {
                    currentTranslationKey = fieldAttributes.getString(0)
                } catch (e: Exception) {
                    // A failed read is only logged. The key stays null and onComplete then does
                    // nothing.
                    e.printStackTrace()
                } finally {
                    fieldAttributes.recycle()
                }
            }
            // Applies the translated hint as soon as the view is built. Later loads arrive through
            // onComplete.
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
        // A null from the strategy falls back to the plain translated label.
        if (formattingStrategy != null) label = formattingStrategy!!.translate(label) ?: label
        queryHint = label
    }

    /**
     * Called again after translations load or when the strategy changes. It does nothing while no
     * key is set.
     */
    override fun onComplete() {
        currentTranslationKey?.let {
            applyTranslation(it, null)
        }
    }
}
