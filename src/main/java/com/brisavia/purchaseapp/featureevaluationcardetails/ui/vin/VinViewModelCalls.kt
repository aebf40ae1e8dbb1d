package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.LiveState
import app.base.UiMarker
import inspection.vin.VinResult

/**
 * The VIN view model's calls under the names it gives them: its live state as state, MutableLiveData.setValue as l
 * (its obfuscated name), and the submitted VIN's result's inspection id and source.
 */
internal val <S : UiMarker> BaseViewModel<S>.state: LiveState<S> get() = liveState

internal fun <T> MutableLiveData<T>.l(value: T) {
    setValue(value)
}

internal val VinResult.vinId: Int get() = inspectionId

internal val VinResult.sourceType get() = inspectionSourceType
