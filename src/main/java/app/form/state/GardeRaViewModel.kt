package app.form.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belnovik.FetchPaintThicknessesUseCase
import app.belnovik.GardeRaFilter
import app.belnovik.SaveGardeRaParams
import app.belnovik.SaveGardeRaUseCase
import app.belnovik.SyncAndSaveThicknessesUseCase
import app.dordetix.VelraVioDordeTix
import app.evaluation.EvaluationUpdateTask
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import gardera.GardeRaItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The text and the not-measured mark of one paint-thickness field, as the field reads and sets them. */
typealias GardeRaFieldState = FieldDataState

/** The item with its error mark set or cleared. */
fun GardeRaItem.copyWithShowError(showError: Boolean) = copy(hasError = showError)

/** The empty screen's choice to enter values. */
object OnAddDataClicked : FieldEvent

suspend fun <P, R> ParamSuspendProducer<P, R>.execute(param: P): R = invoke(param)

/**
 * The extended paint-thickness screen: loads the inspection's areas, keeps each field's text and not-measured mark,
 * checks the values on confirm (an area out of range is marked and OnRetryClicked sent) and saves them, or, once the
 * skip is confirmed, stores the section as skipped; either way the item is completed in the host.
 */
class GardeRaViewModel(
    val evaluationParams: EvaluationParams,
    private val gardeRaIntervalUseCase: FetchPaintThicknessesUseCase,
    private val syncAndSaveThicknessesUseCase: SyncAndSaveThicknessesUseCase,
    private val taskResultRepository: EvaluationUpdateTask,
    private val saveGardeRaUseCase: SaveGardeRaUseCase,
    private val gardeRaFilter: GardeRaFilter,
    private val trackingHolder: TrackingHolder,
) : ViewModel() {

    val skipUseCase: SaveGardeRaUseCase get() = saveGardeRaUseCase

    private val state = MutableStateFlow(ViewState())

    val navigationFlow = MutableSharedFlow<FormAction>(extraBufferCapacity = 1)

    var items: List<GardeRaFieldState> = emptyList()
        private set

    fun stateFlow(): StateFlow<ViewState> = state

    init {
        viewModelScope.launch {
            gardeRaIntervalUseCase(evaluationParams).fold(
                onSuccess = { data ->
                    items = data.map { FieldDataState(it.area, mutableStateOf(it.value?.toString() ?: ""), mutableStateOf(it.notMeasured)) }
                    val untouched = data.none { it.value != null || it.notMeasured }
                    state.value = ViewState(data = data, showEmptyScreen = untouched, showSkipButton = untouched)
                },
                onFailure = { state.value = ViewState(dataLoadError = true) },
            )
        }
    }

    /** The stored items with the fields' current values and marks. */
    private fun entered() = state.value.data.mapIndexed { i, item ->
        item.copy(value = items[i].text.value.toIntOrNull(), notMeasured = items[i].notMeasured.value)
    }

    fun dispatchAction(event: FieldEvent) {
        when (event) {
            is OnTextFieldChanged -> {
                items[event.index].text.value = event.value
                state.value = ResetItemMeasurement(this, event.index)(state.value.copy(data = entered()))
            }
            OnAddDataClicked -> state.value = state.value.copy(showEmptyScreen = false)
            OnSubmitClicked -> state.value = state.value.copy(showEmptyScreen = false, showSkipConfirmation = true)
            is OnSkipConfirmed -> {
                state.value = state.value.copy(showSkipConfirmation = false)
                if (event.confirmed) viewModelScope.launch {
                    StartTrackingEffect(this@GardeRaViewModel)()
                    complete()
                }
            }
            OnBackPressed -> viewModelScope.launch {
                val data = entered()
                val wrong = gardeRaFilter(data)
                if (wrong.isNotEmpty()) {
                    state.value = state.value.copy(data = data.map { it.copyWithShowError(it.area.rawValue in wrong) })
                    navigationFlow.emit(OnRetryClicked)
                } else {
                    syncAndSaveThicknessesUseCase(SaveGardeRaParams(evaluationParams, data, true))
                    complete()
                }
            }
            OnNextClicked, OnCancelClicked -> Unit
        }
    }

    /** Marks the paint-thickness item (its translation key) completed in the host, which moves on to the next one. */
    private fun complete() =
        taskResultRepository.execute(VelraVioDordeTix(evaluationParams.inspectionId, evaluationParams.userId, "paint_thickness_label"))
}
