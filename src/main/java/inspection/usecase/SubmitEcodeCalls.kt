package inspection.usecase

import app.inspection.state.InspectionDestinationMapper
import app.params.FetchInspectionParams
import vin.inspection.SubmitEcodeDataSate
import vin.inspection.SubmitEcodeParams
import vin.inspection.SubmitEcodeUseCase

/** The ecode submit's answer under the name HighlightObservableUseCase gives it. */
typealias IAHighlightContent = SubmitEcodeDataSate

/** The submit, under the name the ecode use cases call it by. */
fun SubmitEcodeUseCase.buildObservable(params: SubmitEcodeParams) = submitEcode(params)

/** Fetches the submitted inspection and stores it locally (the destination mapper's fetch), waiting till it is in. */
fun InspectionDestinationMapper.saveInspection(userId: Long, inspectionId: Int) {
    mapDestination(FetchInspectionParams(userId, inspectionId)).blockingSubscribe()
}
