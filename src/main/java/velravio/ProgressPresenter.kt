package velravio

import app.buildyear.EvaluationAdapter
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * [EvaluationAdapter] that forwards progress updates to the attached listener
 */
class ProgressPresenter(dataManager: HostState) : EvaluationAdapter(dataManager) {

    /**
     * The call is dropped when no listener is attached; prevAnswer may be null.
     */
    override fun onProgress(progressData: EvaluationItem, prevAnswer: Int?) {
        listener?.onProgress(progressData, prevAnswer)
    }
}
