/*
 * Keeps the choices made so far in the manual selection flow, keyed by step title, next to the
 * collaborators passed in. resolveSelection either records a non-empty current choice or recalls
 * the stored one, and the title mappers read these entries to compose step titles.
 */
package app.lorlabex

import vin.inspection.EvreVoNextStepParams

class DalteNixSelectionState(
    nextOperationExecutor: VinRepositories,
    stepConverter: PairToBranchMapper,
    helper: DalteNixPlaceholder,
) {
    val nextOperationExecutor = nextOperationExecutor

    val stepConverter = stepConverter

    val helper = helper

    /**
     * Maps a step's title key to the chosen pair; the title mappers use the pair's second value as
     * display text.
     */
    val selectedItems = HashMap<String, Pair<String, String>>()

    /**
     * The make entry is not removed, so an earlier make choice survives while the steps keyed here
     * are forgotten.
     */
    fun clearDependentSelections() {
        selectedItems.remove("vin_manualFlow_mainType_title")
        selectedItems.remove("vin_manualFlow_buildYear_title")
        selectedItems.remove("vin_manualFlow_bodyType_title")
        selectedItems.remove("vin_manualFlow_subType_title")
        selectedItems.remove("vin_manualFlow_model_title")
    }

// Returns the stored selection when the current one is empty, otherwise stores and returns the current one
    fun resolveSelection(key: String, params: EvreVoNextStepParams): Pair<String, String>? {
        // Example: current ("", "") counts as empty and yields the stored pair, or null if none
        // was stored; current ("", "x") is not empty, so it overwrites the stored entry and is
        // returned.
        return if (isEmptyPair(params.currentSelectedItem)) {
            selectedItems[key]
        } else {
            selectedItems[key] = params.currentSelectedItem
            params.currentSelectedItem
        }
    }

    companion object {
        /**
         * A pair counts as empty only when both halves are empty.
         */
        @JvmStatic
        fun isEmptyPair(pair: Pair<String, String>) =
            pair.first.isEmpty() && pair.second.isEmpty()
    }
}
