package com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator

import app.analytics.StockNumberExtractorExecutor
import com.brisavia.purchaseapp.commonui.view.CarInfoView
import bindings.ViewCarInfoBinding
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData

/** The sheet's action when it is shown for no inspection: there is no stock number to look up. */
internal object NoInspectionAction

/** The view model's state as the fragment collects it. */
internal val EltaTorViewModel.stateFlow get() = stateFlow()

/** With no inspection, the stock number is empty (EmptyStockNumberReducer). */
internal fun EltaTorViewModel.dispatch(action: NoInspectionAction) = reduceState(EmptyStockNumberReducer)

/** The stock number of the inspection [inspectionId], looked up on the use case's executor. */
internal fun StockNumberExtractorExecutor.execute(inspectionId: Int) = executeObservable(inspectionId)

/** Closes the sheet (CancelHandler, after it reported and tracked the cancel). */
internal fun EltaTorFragment.dismissSheet() = dismiss()

/** The card's views, bound again from the root view that CarInfoView adds as its only child. */
internal val CarInfoView.carInfoBinding: ViewCarInfoBinding get() = ViewCarInfoBinding.bind(getChildAt(0))

/** Shows [carInfo] on the card (CarInfoView.bind). */
internal fun CarInfoView.bindCarInfo(carInfo: CarInfoData?) = bind(carInfo)
