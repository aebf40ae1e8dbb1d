/*
 * Filters a list of flow models on the io dispatcher, keeping models whose translation key
 * contains the query text.
 */
package app.search4

import app.domain.AppDispatchers
import app.flowmodel.FlowModel
import app.usecase.ParamSuspendProducer
import kotlinx.coroutines.withContext

class SearchUseCase(
        private val appDispatchers: AppDispatchers
): ParamSuspendProducer<SearchUseCase.Params, List<FlowModel>>() {

    override suspend fun produce(parameter: Params): List<FlowModel> {
        return withContext(appDispatchers.io) {
            // A blank query, whether empty or only spaces, returns the whole list unchanged.
            if (parameter.query.isBlank()) {
                parameter.allItems
            } else {
                // Matching is a case-sensitive substring test: query "car" keeps key "carStatus"
                // but not "CarStatus".
                parameter.allItems.filter { it.translationKey.contains(parameter.query) }
            }
        }
    }

    data class Params(
            val allItems: List<FlowModel>,
            val query: String
    )
}
