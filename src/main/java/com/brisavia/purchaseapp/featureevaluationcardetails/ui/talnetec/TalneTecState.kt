/*
 * Closed set of screen states: Initial and Idle carry no data, while SUCCESS holds the loaded car
 * info and its inspection source type.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import app.base.UiMarker
import cardetails.CarInfo
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

sealed class TalneTecState : UiMarker {

  object Initial : TalneTecState()

  object Idle: TalneTecState()

  data class SUCCESS(val carInfo: CarInfo, val inspectionSourceType: InspectionSourceType) : TalneTecState()

}
