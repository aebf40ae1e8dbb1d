/*
 * A FrameLayout that stacks a themed CustomMaterialButton under a centred indeterminate
 * ProgressBar and switches between the two. While loading, the button's text is cleared, it takes
 * no clicks and the spinner shows; otherwise the translated text is reapplied and the spinner is
 * gone. The translation key, initial loading state and both styles come from XML attributes, read
 * in init before either child is built because the children's themes depend on them. startLoading
 * and stopLoading act only when the state really changes, and the click listener and enabled state
 * are passed on to the inner button.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brisavia.inspectionapp.R
import com.calretor.view.material.CustomMaterialButton
import com.brisavia.inspectionapp.R.styleable as StyleableAttrs
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import lanvilia.util.TranslationKey

class CustomMaterialLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, 0) {

    private var button: CustomMaterialButton
    private var progressBar: ProgressBar

    @TranslationKey
    private var textTranslationKey: String? = null
    private var loading: Boolean = false
    private var buttonStyleRes: Int = 0
    private var progressStyleRes: Int = 0

    init {
        // In edit mode or without attrs, nothing is read: both style fields stay 0 and are handed
        // to ThemedContext as they are, the key stays null and loading stays false.
        if (!isInEditMode && attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.customMaterialLoadingButton, 0, 0)
            try {
                // Each read names its attribute's index in StyleableAttrs.customMaterialLoadingButton.
                textTranslationKey = a.getString(StyleableAttrs.customMaterialLoadingButton_translationKey)
                loading = a.getBoolean(StyleableAttrs.customMaterialLoadingButton_loading, false)
                buttonStyleRes = a.getResourceId(StyleableAttrs.customMaterialLoadingButton_buttonStyle, R.style.AppTheme_Button_Primary_Orange)
                progressStyleRes = a.getResourceId(StyleableAttrs.customMaterialLoadingButton_progressStyle, R.style.AppTheme)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                a.recycle()
            }
        }

        // The children are built only after the attributes are read, since each one's theme comes
        // from a style field set above.
        button = CustomMaterialButton(ThemedContext(context, buttonStyleRes), null, 0)
        progressBar = ProgressBar(ThemedContext(context, progressStyleRes))

        // Configure button
        run {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.CENTER
            button.layoutParams = params
            button.isAllCaps = false
            button.id = R.id.button
            addView(button)
        }

        // Configure progress bar
        run {
            val params = LayoutParams(resources.getDimensionPixelSize(R.dimen.loading_in_button_weight), resources.getDimensionPixelSize(R.dimen.loading_in_button_weight))
            params.gravity = Gravity.CENTER
            progressBar.elevation = context.resources.getDimension(R.dimen.progress_bar_elevation)
            progressBar.isIndeterminate = true
            progressBar.layoutParams = params
            // The spinner is added after the button, so the FrameLayout lays it over the button's
            // centre.
            addView(progressBar)
        }

        // Applies the XML key first and then the XML loading state, so a view that starts loading
        // shows no text.
        setTranslationKey(textTranslationKey)
        setLoading(loading)
    }

    /**
     * Changes only the child views and never the loading field, so callers keep that field in
     * step. With a null key, the not-loading branch leaves the button's text as it was, which may
     * be the empty text set while loading.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            button.text = ""
            button.isClickable = false
            progressBar.visibility = View.VISIBLE
        } else {
            textTranslationKey?.let { button.applyTranslation(it, null) }
            button.isClickable = true
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Example: a second startLoading in a row finds loading already true and does nothing.
     */
    fun startLoading() {
        if (!loading) {
            loading = true
            setLoading(true)
        }
    }

    /** Whether the button shows its spinner. */
    val isLoading: Boolean
        get() = loading

    fun stopLoading() {
        if (loading) {
            loading = false
            setLoading(false)
        }
    }

    /**
     * Both the frame and the inner button take the flag, so a disabled view also disables the
     * button that owns the listener.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    /**
     * The listener is set on the inner button, not on the frame, so clicks are reported with the
     * button as their view.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    /**
     * A null key leaves the current text on screen but still clears the stored key, so a later
     * stopLoading reapplies nothing. While loading, the translation is applied and then cleared at
     * once so that only the spinner shows.
     */
    fun setTranslationKey(translationKey: String?) {
        if (translationKey != null) {
            button.applyTranslation(translationKey, null)

            // If it's loading, remove the text
            if (loading) {
                button.text = ""
            }
        }

        this.textTranslationKey = translationKey
    }
}
