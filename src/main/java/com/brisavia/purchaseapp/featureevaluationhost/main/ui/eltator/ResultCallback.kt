/*
 * Maps the "result" string back to the EltaTorChoice of that name and passes it on, throwing when
 * the string is missing or unknown.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import android.os.Bundle

class ResultCallback(private val listener: EltaTorFragment.EltaTorChoiceCallback) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        listener.onResult(EltaTorFragment.EltaTorChoice.values().firstOrNull { it.name == bundle.getString("result")}
            ?: error("")
        )
    }
}
