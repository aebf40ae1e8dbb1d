package com.brisavia.purchaseapp.rootmodulemain.ui

import com.google.android.material.snackbar.Snackbar

/**
 * Tells why a new evaluation can't start, in the translated text of the error.
 */
class EvaluationErrorSnackbar(private val fragment: MainFragment) {

    fun show(state: MerchantScoreEvent.EvaluationCheckError) {
        val view = fragment.view ?: return
        val text = fragment.translations?.getLabelByName(state.evaluationError.messageKey)
            ?: state.evaluationError.messageKey
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }
}
