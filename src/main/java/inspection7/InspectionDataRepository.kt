package inspection7

import app.buildyear.EvaluationAdapter

/**
 * Adds nothing to EvaluationAdapter; it only binds the inspection data manager.
 */
class InspectionDataRepository(dataManager: InspectionDataManager) :
    EvaluationAdapter(dataManager)
