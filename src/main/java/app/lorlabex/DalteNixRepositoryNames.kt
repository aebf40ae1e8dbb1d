package app.lorlabex

import app.domain.NetworkResult
import app.domain.NetworkState
import vin.inspection.CarDataItem
import vin.inspection.EvreVoNextStepParams

/** DalteNixRepositoryImpl's calls under the names it makes them by. */

// A step: its title key, the summary line under it (the next step's title) and its rows.
fun EvreVoNextStep(key: String, nextStepId: String?, data: List<CarDataItem>) =
    vin.inspection.EvreVoNextStep(header = key, title = nextStepId, list = data)

fun <T : Any> DataState(data: T, statusType: NetworkState) = NetworkResult(data, statusType)

val EvreVoNextStepParams.editableVin: Pair<String, String>? get() = editableVIN

fun DalteNixSelectionState.resolveSelection(previousSelectionKey: String, params: EvreVoNextStepParams) =
    resolveSelection(key = previousSelectionKey, params = params)

fun Pair<String, String>.isEmptyPair() = DalteNixSelectionState.isEmptyPair(this)

// A stored (value, key) pair as a summary row; a step not stored yet keeps its key with an empty value.
fun Pair<String, String>?.toBranchOption(defaultKey: String) = CarDataItem(this?.first ?: "", this?.second ?: defaultKey)
