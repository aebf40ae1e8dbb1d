package app.concurrency

import app.evaluation3.EvaluationRepositoryImpl
import evaluation.EvaluationEvent
import evaluation.EvaluationParams

/**
 * The car details repository's follow-up after a section is confirmed (kind 2, the evaluation branch of
 * ModeSelectionTask): builds the menu again and emits it with the item that the confirmed page names as the next one
 * ([EvaluationParams.label]) selected, so that the host moves on to it.
 */
class IndexedRunnable(
    val kind: Int,
    val target: EvaluationRepositoryImpl,
    val params: EvaluationParams
) : Runnable {
    override fun run() {
        with(target) {
            val isElectricCar = electricCarHelper.isFlagSet(params.inspectionId, params.userId)
            val isBranchLicensePlateEnabled = isBranchEnabled(params.inspectionId)
            val items = manager.buildItems(isElectricCar, isBranchLicensePlateEnabled)
            resultSubject.onNext(EvaluationEvent(items, items.firstOrNull { it.translationKey == params.label }))
        }
    }
}
