package velravio

import app.buildyear.EvaluationAdapter
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * [EvaluationAdapter] that forwards progress updates to the attached listener
 */
class ProgressPresenter(dataManager: HostState) : EvaluationAdapter(dataManager) {

    /** With a data manager of its own (the car-quality host's module builds it so). */
    constructor() : this(HostState())

    /**
     * The call is dropped when no listener is attached; prevAnswer may be null.
     */
    override fun onItemSelected(progressData: EvaluationItem, prevAnswer: Int?) {
        listener?.onItemSelected(progressData, prevAnswer)
    }
}
