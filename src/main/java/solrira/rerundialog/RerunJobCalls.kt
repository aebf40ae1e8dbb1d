package solrira.rerundialog

import app.usecase.ParamSuspendProducer
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogViewModel
import rerun.dialog.RerunDialogState

/** The names the re-run dialog's jobs call: the view model's reducer and a use case's run. */
internal suspend fun RerunDialogViewModel.reducer(reduce: (RerunDialogState) -> RerunDialogState) = applyReducer(reduce)

internal suspend fun <P, R> ParamSuspendProducer<P, R>.execute(param: P): R = produce(param)
