package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import androidx.lifecycle.SavedStateHandle

/** Keeps the value under the key, for the view model to restore after the process is recreated. */
internal fun SavedStateHandle.save(value: Any?, key: String) {
    set(key, value)
}
