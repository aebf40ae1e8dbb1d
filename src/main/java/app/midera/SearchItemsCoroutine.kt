/*
 * Searches the current flow model's items with the given key and stores the result in a rebuilt
 * copy of that model. With no model yet, the search gets an empty list and data stays null.
 */
package app.midera

import app.flowmodel.FlowModel
import app.search4.SearchUseCase

internal class SearchItemsCoroutine(private val viewModel: MideRaViewModel, private val flowModelTk: String) {
    suspend operator fun invoke() {
        val items = viewModel.stateFlow().value.data?.items ?: listOf()
        val itemsResult =
            viewModel.searchUseCase.produce(SearchUseCase.Params(items, flowModelTk))
        viewModel.setState {
            copy(
                data = data?.let {
                    // Every field is copied except the one in this position, which takes the
                    // result. The items field keeps the original list, so each new search starts
                    // from the same items.
                    FlowModel.SingleFlowModel(
                        it.translationKey, it.items, it.id, it.value, it.additionalDataToReturn,
                        it.additionalResources, it.skipItems, it.titleTranslationKey,
                        it.useAsHeader, it.tooltips, itemsResult, it.searchHintTk
                    )
                }
            )
        }
    }
}
