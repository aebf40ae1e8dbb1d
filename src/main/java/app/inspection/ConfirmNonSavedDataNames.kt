package app.inspection

import app.domain.ObservableUseCase

/*
 * The names that the non-saved-data dialog's positive button (BlockedActionClickListener) confirms the changes by: its
 * ConfirmNonSavedDataDeps' confirm use case, which runs the evaluation module's NonSavedDataRepository.confirmNonSavedData.
 */

internal val ConfirmNonSavedDataDeps.nonSavedDataRepository
    get() = confirmNonSavedDataUseCase

internal fun <P, R> ObservableUseCase<P, R>.confirm(params: P) = executeObservable(params)
