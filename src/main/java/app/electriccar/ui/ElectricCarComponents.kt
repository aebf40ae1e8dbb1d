/*
 * Declares the screen's event handlers as functions that an implementer provides, and exposes each
 * one again under a property whose getter just calls its paired function. For example,
 * priceFormatter returns onOpenCamera() and stateStore returns onRefresh().
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.electriccar.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarCameraLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFirstActionLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFlowLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarImageClickLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarItemClickLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarSecondActionLambda
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarThirdActionLambda

interface ElectricCarComponents {

    /**
     * These getters have no backing field, so each read calls the paired function again and gives
     * whatever that call returns.
     */
    val priceFormatter: ElectricCarCameraLambda get() = onOpenCamera()

    val loadingIndicator: ElectricCarThirdActionLambda get() = onBackPressed()

    val router: ElectricCarSecondActionLambda get() = onSave()

    val evaluationTracker: ElectricCarImageClickLambda get() = onOpenGallery()

    val itemsRepository: ElectricCarItemClickLambda get() = onItemChanged()

    val carInfoMapper: ElectricCarFlowLambda get() = onOpenFlowManager()

    val stateStore: ElectricCarFirstActionLambda get() = onRefresh()

    // The handlers as the fragment makes them, one a callback; the properties above are the names the screen reads them by.
    fun onBackPressed(): ElectricCarThirdActionLambda

    /**
     * Implementers must supply all seven functions; the properties need no override because their
     * defaults delegate to them.
     */
    fun onItemChanged(): ElectricCarItemClickLambda

    fun onOpenCamera(): ElectricCarCameraLambda

    fun onSave(): ElectricCarSecondActionLambda

    fun onRefresh(): ElectricCarFirstActionLambda

    fun onOpenGallery(): ElectricCarImageClickLambda

    fun onOpenFlowManager(): ElectricCarFlowLambda
}
