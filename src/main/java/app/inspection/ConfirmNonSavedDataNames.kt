package app.inspection

import app.domain.ObservableUseCase

/*
 * The names that the non-saved-data dialog's positive button (BlockedActionClickListener) confirms the changes by: its
 * ConfirmNonSavedDataDeps' confirm use case, which runs the evaluation module's NonSavedDataRepository.confirmNonSavedData.
 */

internal val ConfirmNonSavedDataDeps.nonSavedDataRepository
    get() = confirmNonSavedDataUseCase

internal fun <P, R> ObservableUseCase<P, R>.confirm(params: P) = executeObservable(params)

/**
 * The dialog as the overview item's host shows it (OverviewItemActivity), for the screen that its check reported; a check
 * that names no screen has no dialog (ConfirmNonSavedDataDeps' other screens).
 */
internal fun ConfirmNonSavedDataDeps.showDialog(
    context: android.content.Context,
    params: solrira.nonsaveddata.ConfirmNonSavedDataParams,
    screen: solrira.nonsaveddata.NonSavedDataScreen?,
    blockedAction: () -> Unit
) = showConfirmDialog(context, params, screen ?: throw cj.UnknownScreenException(), blockedAction)
