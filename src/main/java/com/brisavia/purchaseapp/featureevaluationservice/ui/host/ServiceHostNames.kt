package com.brisavia.purchaseapp.featureevaluationservice.ui.host

import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.LiveState
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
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

/** The evaluation session that the service host reads its inspection and user from (BaseMvpFragment.session). */
internal val BaseMvpFragment<*, *>.inspectionSession: EvaluationSessionStorage
    get() = session

/** The session's current inspection and user (EvaluationSessionStorage.getSessionParams). */
internal val EvaluationSessionStorage.params: EvaluationParams
    get() = getSessionParams()
