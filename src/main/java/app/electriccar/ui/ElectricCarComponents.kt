package app.electriccar.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarCameraLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFirstActionLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFlowLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarImageClickLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarItemClickLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarSecondActionLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarThirdActionLambda

/**
 * Holds the callbacks the electric car screen uses. The property names do not match their types,
 * so the type decides what each one does, not the name.
 */
interface ElectricCarComponents {

    val priceFormatter: ElectricCarCameraLambda

    val loadingIndicator: ElectricCarThirdActionLambda

    val router: ElectricCarSecondActionLambda

    val evaluationTracker: ElectricCarImageClickLambda

    val itemsRepository: ElectricCarItemClickLambda

    val carInfoMapper: ElectricCarFlowLambda

    val stateStore: ElectricCarFirstActionLambda
}
