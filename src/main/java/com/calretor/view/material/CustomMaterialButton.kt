/*
 * Shows a translated label on a Material button. The key comes from an XML attribute or from
 * applyTranslation, and the text comes from the translations wrapper, optionally passed through a
 * Translator strategy. onComplete, the CompletionListener callback, reapplies the stored key, so
 * calling it again refreshes the label.
 */
package com.calretor.view.material

import android.content.Context
import android.util.AttributeSet
import com.brisavia.inspectionapp.R
import factory.CarDetailsSaveFactory
import app.translation.CompletionListener
import app.translation.Translator
import com.google.android.material.button.MaterialButton
import lanvilia.TranslationsWrapper
import lanvilia.util.TranslationKey

// ─────────────────────────────────────────────────────────────────────────────
// CustomMaterialButton
//
// A MaterialButton that shows the translated label of its translation key.
// ─────────────────────────────────────────────────────────────────────────────
class CustomMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr), CompletionListener {

    /**
     * Setting the strategy does not change the text until applyTranslation or onComplete runs
     * again.
     */
    var strategy: Translator? = null

    private val translations: TranslationsWrapper = CarDetailsSaveFactory.getTranslationsWrapper(context)

    @TranslationKey
    var currentTranslationKey: String? = null
        private set

    init {
        // In the layout editor no attributes are read and no translation is applied.
        if (!isInEditMode) {
            attrs?.let {
                val a = context.obtainStyledAttributes(it, R.styleable.inputFieldAttrs, defStyleAttr, 0)
                try {
                    // Translation key set in XML.
                    currentTranslationKey = a.getString(6)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The TypedArray is recycled in finally, so it is released even when reading
                    // the key throws.
                    a.recycle()
                }
            }
            // With no key from XML this does nothing, so the button keeps whatever text it already
            // has.
            onComplete()
        }
    }

    override fun onComplete() {
        currentTranslationKey?.let { applyTranslation(it, null) }
    }

    /** Stores the key and shows its label, passed through the strategy if one is set. */
    fun applyTranslation(key: String, defaultValue: String?) {
        currentTranslationKey = key
        val translated = translations.getLabelByName(key, defaultValue)
        // If there is no strategy, or it returns null, the wrapper's label is shown unchanged.
        text = strategy?.translate(translated) ?: translated
    }
}
