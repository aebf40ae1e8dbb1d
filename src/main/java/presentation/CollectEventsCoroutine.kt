package presentation

import accident2.Accident
import accident2.SaveAccidentsParams
import app.util3.EvaluationParams

/**
 * Maps the accident screen's data: a loaded Accident into the shared UI data, and the UI data
 * into the parameters the save and confirm use cases take.
 */
class CollectEventsCoroutine {

    fun toPresentation(accident: Accident, accidentUIData: AdditionalInfoInteractor): AdditionalInfoInteractor =
        accidentUIData.apply {
            insured = accident.insured
            damaged = accident.damaged
            description = accident.description
            reported = accident.reported
        }

    fun toParams(request: EvaluationParams, accidentUIData: AdditionalInfoInteractor): SaveAccidentsParams =
        SaveAccidentsParams(
            inspectionId = request.inspectionId,
            userId = request.userId,
            accident = Accident(
                insured = accidentUIData.insured,
                damaged = accidentUIData.damaged,
                description = accidentUIData.description,
                reported = accidentUIData.reported
            ),
            confirmed = false
        )
}
