/*
 * Holds a nullable listener, an ImagesListener that can also be asked to show the repair-by
 * selection model.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.accident

import app.flowmodel.FlowModel.SingleFlowModel
import images.ImagesListener

class AccidentHost {
    var listener: AccidentHostListener? = null

    interface AccidentHostListener : ImagesListener {
        fun showRepairedBy(model: SingleFlowModel)
    }
}
