/*
 * Wraps an inflated search layout, made of a search field and a cancel button, and passes its
 * events on to a DialogCallbacks listener. onQueryTextChanged reports a blank query as onConfirm.
 * For any other query it shows the cancel button and sends the query to setButtonText together
 * with a one-shot pending filter, or to showMessage when no filter is pending. reset clears the
 * query, hides the cancel button, reports onCancel and drops focus and the keyboard.
 */
package com.brisavia.purchaseapp.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brisavia.inspectionapp.R
import databinding.ViewEvaSearchBinding as EvaSearchViewBinding
import dialog.DialogCallbacks
import dialog.SearchFocusListener
import app.util2.hideKeyboard

class EvaSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, UNSET) {

    val binding: EvaSearchViewBinding

    /**
     * Null means no filter is pending.
     */
    private var pendingId: Int? = null

    /** The filter position that the next non-blank query is reported with (kept in pendingId, used once). */
    var pendingFilter: Int?
        get() = pendingId
        set(value) {
            pendingId = value
        }

    var stateChangeListener: DialogCallbacks? = null

    companion object {
        private const val UNSET = 0
    }

    init {
        // Inflated without attaching and then added by hand, so the binding is built from this
        // root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_eva_search, this, false)
        binding = EvaSearchViewBinding.bind(view)
        addView(binding.root)
        binding.let {
            it.customSearchView.setOnQueryTextFocusChangeListener(SearchFocusListener(this, it))
            it.customCancelButton.setOnClickListener { reset() }
            it.customCancelButton.applyTranslation("inspectionsList_search_buttonCancel", null)
        }
    }

    fun reset() {
        binding.customSearchView.setQuery("", false)
        binding.customCancelButton.visibility = View.GONE
        stateChangeListener?.onCancel()
        rootView.clearFocus()
        hideKeyboard()

    }

    fun onQueryTextChanged(query: String?) {
        when {
            query.isNullOrBlank() -> {
                stateChangeListener?.onConfirm()
            }
            else -> {
                binding.customCancelButton.visibility = View.VISIBLE

                // The let block ends in an assignment and so returns Unit, which means showMessage
                // runs only when no filter is pending. Example: with pendingFilter = 2, the query
                // "ab" calls setButtonText(2, "ab") and clears the filter, so the next query "abc"
                // goes to showMessage.
                pendingId?.let {
                    stateChangeListener?.setButtonText(it, query)
                    pendingId = null
                } ?: stateChangeListener?.showMessage(query)
            }
        }

    }

    fun showCancelButton() {
        binding.customCancelButton.visibility = View.VISIBLE
    }

    fun getQuery(): String {
        return binding.customSearchView.query.toString()
    }

    fun setTranslationKey(translationKey: String) {
        binding.customSearchView.applyTranslation(translationKey, null)
    }

    /** The translation key of the search field's hint: setting it applies the translation (as setTranslationKey does). */
    var translationKey: String?
        get() = binding.customSearchView.currentTranslationKey
        /**
         * The JVM name keeps this setter from clashing with setTranslationKey(String). A null
         * value is ignored and leaves the hint unchanged.
         */
        @JvmName("applyTranslationKey") set(value) {
            value?.let { setTranslationKey(it) }
        }

}
