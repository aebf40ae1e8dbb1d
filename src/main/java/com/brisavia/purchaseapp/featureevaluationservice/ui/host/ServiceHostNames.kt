package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import app.base.BaseViewModel
import app.base.LiveState
import app.base.UiMarker
import inspection7.InspectionListener

/**
 * The service host's view model hands itself to the reducer as useCaseSaver; the reducer keeps
 * the listener it calls back as useCase.
 */
internal var ServiceHostReducer.useCaseSaver: InspectionListener?
    get() = useCase
    set(value) {
        useCase = value
    }

/**
 * The service host's view model reads and sets its screen state as liveData; BaseViewModel holds
 * it as liveState.
 */
internal val <S : UiMarker> BaseViewModel<S>.liveData: LiveState<S>
    get() = liveState
