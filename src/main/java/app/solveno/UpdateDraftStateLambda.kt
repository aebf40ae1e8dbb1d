/*
 * Reducer that replaces only carInfo, building it from the entity's inspectionStatus and
 * stockNumber.
 */
package app.solveno

import app.docs.CarInfo
import app.inspection.model.InspectionEntity

class UpdateDraftStateLambda(
  private val draft: InspectionEntity
) : (SolveNoViewState) -> SolveNoViewState {

  override fun invoke(state: SolveNoViewState): SolveNoViewState {
    // A null inspectionStatus becomes an empty string.
    val carId = draft.inspectionStatus.orEmpty()
    val stockNumber = draft.stockNumber
    val carInfo = CarInfo(carId, stockNumber)
    return state.copy(
      carInfo = carInfo
    )
  }
}
