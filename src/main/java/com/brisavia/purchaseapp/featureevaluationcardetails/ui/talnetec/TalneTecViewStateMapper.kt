package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import carinfo.CarInfoResult

class TalneTecViewStateMapper {

  /**
   * Copies car info and source type directly; no failure state is produced here.
   */
  fun mapState(state: CarInfoResult) =
    TalneTecState.SUCCESS(
      carInfo = state.carInfo,
      inspectionSourceType = state.inspectionSourceType
    )

  /** The view model maps each result under this name. */
  fun map(state: CarInfoResult) = mapState(state)

}
