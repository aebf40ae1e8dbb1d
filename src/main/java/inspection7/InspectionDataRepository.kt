package inspection7

import app.buildyear.EvaluationAdapter
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * Adds nothing to EvaluationAdapter; it only binds the inspection data manager.
 */
class InspectionDataRepository(dataManager: InspectionDataManager) :
    EvaluationAdapter(dataManager)

/** The service host hands each loaded menu to the list (EvaluationAdapter.updateItems). */
fun InspectionDataRepository.setItems(items: List<EvaluationItem>) = updateItems(items)
