/*
 * Drives the manual vehicle selection one step at a time. For the requested step, it takes the
 * choice made on the step before as the parent, drops stale later choices when asked, queries the
 * matching source with the ids of earlier choices, and maps the result into a next step. Choices
 * live in the shared selectedItems map, keyed by step title, so each step reads what earlier calls
 * stored in the make, main type, build year, body type, sub type, model order. Any other key
 * yields a summary of all choices.
 */
package app.lorlabex

import app.domain.DataState
import app.domain.NetworkState
import io.reactivex.Observable
import vin.inspection.CarDataParams
import vin.inspection.EvreVoNextStep
import vin.inspection.EvreVoNextStepParams
import vin.inspection.EvreVoStore

class DalteNixRepositoryImpl(private val factory: DalteNixSelectionState) : EvreVoStore {
    /**
     * Answer used when the parent choice cannot be resolved: a step with an empty key, no next
     * step id and no options, still reported as a success.
     */
    private val emptyState = EvreVoNextStep(
        key = "",
        nextStepId = null,
        data = emptyList()
    )

    /**
     * Selection map changes happen while this method runs, not when the returned observable is
     * subscribed.
     */
    override fun getEvreVoNextStep(
        params: EvreVoNextStepParams
    ): Observable<DataState<EvreVoNextStep>> {
        // The edited vin is stored under the info title key only when editing is enabled; a null
        // vin leaves any earlier entry in place.
        if (params.vinEditEnable) {
            params.editableVin?.let { factory.selectedItems["vin_manualFlow_info_title"] = it }
        }

        // Each parent-based branch yields null when resolveSelection finds no parent, and the
        // final return turns that into the empty state. Missing earlier choices are sent as empty
        // ids; for example, with no make stored, the request gets an empty manufacturerId.
        val observable = when (params.nextStepTranslationKey) {
            "vin_manualFlow_model_title" -> factory.resolveSelection(
                previousSelectionKey = "vin_manualFlow_subType_title",
                params = params
            )?.let { (parentId, parentName) ->
                val currentRepos = factory.nextOperationExecutor
                // The parent resolved here is the sub type choice, whose id goes out as
                // mainTypeDetailId next to the stored make, main type, build year and body type
                // ids.
                val subTypeSelections = factory.selectedItems
                return@let currentRepos.getMainTypesSubsRepository.fetch(
                    CarDataParams.GetMainTypeSubsParams(
                        userId = params.userId,
                        manufacturerId = subTypeSelections["vin_manualFlow_make_title"]?.first ?: "",
                        mainTypeId = subTypeSelections["vin_manualFlow_mainType_title"]?.first ?: "",
                        builtDate = subTypeSelections["vin_manualFlow_buildYear_title"]?.first
                            ?: "",
                        bodyTypeId = subTypeSelections["vin_manualFlow_bodyType_title"]?.first
                            ?: "",
                        mainTypeDetailId = parentId
                    )
                ).map(ModelTitleMapper(factory, parentId to parentName))
            }

            "vin_manualFlow_subType_title" -> factory.resolveSelection(
                previousSelectionKey = "vin_manualFlow_bodyType_title",
                params = params
            )?.let { (parentId, parentName) ->
                if (params.clearOutdatedStep) {
                    // Only this step and the model step after it are dropped; the body type choice
                    // is kept because it is the parent just resolved.
                    factory.selectedItems.remove("vin_manualFlow_subType_title")
                    factory.selectedItems.remove("vin_manualFlow_model_title")
                }

                val currentRepos = factory.nextOperationExecutor
                val bodyTypeSelections = factory.selectedItems
                return@let currentRepos.getMainTypeDetailsRepository.fetch(
                    CarDataParams.GetMainTypeDetailsParams(
                        userId = params.userId,
                        manufacturerId = bodyTypeSelections["vin_manualFlow_make_title"]?.first
                            ?: "",
                        mainTypeId = bodyTypeSelections["vin_manualFlow_mainType_title"]?.first
                            ?: "",
                        builtDate = bodyTypeSelections["vin_manualFlow_buildYear_title"]?.first
                            ?: "",
                        bodyTypeId = parentId
                    )
                ).map(
                    SubTypeTitleMapper(factory, parentId to parentName)
                )
            }

            "vin_manualFlow_bodyType_title" -> factory.resolveSelection(
                previousSelectionKey = "vin_manualFlow_buildYear_title",
                params = params
            )?.let { (parentId, parentName) ->
                if (params.clearOutdatedStep) {
                    // Drops this step and every later one, while the build year parent stays.
                    factory.selectedItems.remove("vin_manualFlow_bodyType_title")
                    factory.selectedItems.remove("vin_manualFlow_subType_title")
                    factory.selectedItems.remove("vin_manualFlow_model_title")
                }

                val currentRepos = factory.nextOperationExecutor
                val buildYearSelections = factory.selectedItems
                return@let currentRepos.getBodyTypesRepository.fetch(
                    CarDataParams.GetBodyTypesParams(
                        userId = params.userId,
                        manufacturerId = buildYearSelections["vin_manualFlow_make_title"]?.first
                            ?: "",
                        mainTypeId = buildYearSelections["vin_manualFlow_mainType_title"]?.first
                            ?: "",
                        builtDate = parentId
                    )
                ).map(BodyTypeSectionBuilder(factory, parentId to parentName))
            }

            "vin_manualFlow_buildYear_title" -> factory.resolveSelection(
                previousSelectionKey = "vin_manualFlow_mainType_title",
                params = params
            )?.let { (parentId, parentName) ->
                if (params.clearOutdatedStep) {
                    // Clearing from build year onward keeps make and main type, whose ids this
                    // request and later steps still need.
                    factory.selectedItems.remove("vin_manualFlow_buildYear_title")
                    factory.selectedItems.remove("vin_manualFlow_bodyType_title")
                    factory.selectedItems.remove("vin_manualFlow_subType_title")
                    factory.selectedItems.remove("vin_manualFlow_model_title")
                }

                val currentRepos = factory.nextOperationExecutor
                val buildDateSelection = factory.selectedItems
                return@let currentRepos.getBuildDatesRepository.fetch(
                    CarDataParams.GetBuiltDatesParams(
                        userId = params.userId,
                        manufacturerId = buildDateSelection["vin_manualFlow_make_title"]?.first
                            ?: "",
                        mainTypeId = parentId
                    )
                ).map(BuildYearSectionBuilder(factory, parentId to parentName))
            }

            "vin_manualFlow_mainType_title" -> factory.resolveSelection(
                previousSelectionKey = "vin_manualFlow_make_title",
                params = params
            )?.let { (parentId, parentName) ->
                if (params.clearOutdatedStep) {
                    // The parent pair was captured by resolveSelection before this call, so
                    // clearing cannot take away the manufacturerId sent below.
                    factory.clearDependentSelections()
                }

                val currentRepos = factory.nextOperationExecutor
                return@let currentRepos.getMainTypesRepository.fetch(
                    CarDataParams.GetMainTypesParams(
                        userId = params.userId,
                        manufacturerId = parentId
                    )
                ).map(MainTypeSectionBuilder(factory, parentId to parentName))
            }

            "vin_manualFlow_make_title" -> {
                // The first step needs no parent, so this branch never yields null and always
                // queries manufacturers.
                if (params.clearOutdatedStep) {
                    factory.clearDependentSelections()
                }

                val currentRepos = factory.nextOperationExecutor
                currentRepos.getManufacturersRepository.fetch(
                    CarDataParams.GetManufacturersParams(userId = params.userId)
                ).map(MakeSectionBuilder(factory))
            }

            else -> {
                // For the summary step, clearing wipes every stored choice before the current item
                // is written back, including a vin entry stored above.
                if (params.clearOutdatedStep) {
                    factory.selectedItems.clear()
                }

                // The item picked on the model step arrives here and is stored as the model
                // choice.
                if (!params.currentSelectedItem.isEmptyPair()) {
                    factory.selectedItems["vin_manualFlow_model_title"] = params.currentSelectedItem

                }

                val cache = factory.selectedItems
                val converter = factory.stepConverter
                // The vin option leads the list only while editing is enabled; toBranchOption gets
                // the info title as its default key.
                val vinOption = if (params.vinEditEnable) {
                    listOf(
                        cache["vin_manualFlow_info_title"].toBranchOption(
                            defaultKey = "vin_manualFlow_info_title",
                        )
                    )
                } else {
                    emptyList()
                }

                // Options follow the flow order, and a step with no stored choice still gets an
                // entry, built by the converter from null. The summary step has no next step id.
                Observable.just(
                    EvreVoNextStep(
                        key = "vin_manualFlow_info_title",
                        nextStepId = null,
                        data = vinOption + listOf(
                            converter.toBranchOption(cache["vin_manualFlow_make_title"]),
                            converter.toBranchOption(cache["vin_manualFlow_mainType_title"]),
                            converter.toBranchOption(cache["vin_manualFlow_buildYear_title"]),
                            converter.toBranchOption(cache["vin_manualFlow_bodyType_title"]),
                            converter.toBranchOption(cache["vin_manualFlow_subType_title"]),
                            converter.toBranchOption(cache["vin_manualFlow_model_title"])
                        )
                    )
                )
            }
        }

        // Every emitted step is wrapped as a success; a null observable from an unresolved parent
        // becomes a single empty-state emission.
        return observable?.map { DataState(data = it, statusType = NetworkState.SUCCESS) } ?: Observable.just(
            DataState(data = emptyState, statusType = NetworkState.SUCCESS)
        )
    }

    /**
     * Forgets every choice, so the next flow starts with an empty selection map.
     */
    override fun reset() {
        factory.selectedItems.clear()
    }
}
