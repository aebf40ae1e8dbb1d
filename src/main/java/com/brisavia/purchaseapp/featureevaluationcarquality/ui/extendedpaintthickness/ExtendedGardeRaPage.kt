package com.brisavia.purchaseapp.featureevaluationcarquality.ui.extendedpaintthickness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belnovik.FetchPaintThicknessesUseCase
import app.belnovik.GardeRaFilter
import app.belnovik.SaveGardeRaParams
import app.belnovik.SyncAndSaveThicknessesUseCase
import app.form.state.FieldEvent
import app.form.state.FormAction
import app.form.state.OnBackPressed
import app.form.state.OnRetryClicked
import app.form.state.OnTextFieldChanged
import app.form.state.ViewState
import app.repository.InspectionGridRepositoryImpl
import app.ui.components.Button
import app.ui.components.Label
import app.ui.compose.makeSnackbar
import app.util3.EvaluationParams
import base.BaseAnalyticsFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import compose.collectInViewLifecycle
import compose.createComposeView
import gardera.GardeRaRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ui.label.Tk

/**
 * The extended paint-thickness page, written as new source: ExtendedGardeRaFragment (its view model
 * app.form.state.GardeRaViewModel, its screen brarerex.DataScreenRoot and its module's app.di23.AppModuleDefinition) stays
 * out. A number field for each stored area of the inspection; confirming checks the values with GardeRaFilter, then
 * saves them through SyncAndSaveThicknessesUseCase, or shows the fragment's validation snackbar.
 */
class ExtendedGardeRaPageFragment : BaseAnalyticsFragment() {

    private val viewModel: ExtendedGardeRaViewModel by viewModel { parametersOf(getSession()) }

    override fun getSection(): AnalyticsDurationSection = AnalyticsDurationSection.CQ_PAINT_THICKNESS

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(getTranslations()) {
            val state by viewModel.states.collectAsState()
            ExtendedGardeRaScreen(state, viewModel::dispatchAction)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectInViewLifecycle(viewModel.navigationFlow) {
            if (it is OnRetryClicked) {
                this.view?.makeSnackbar(getTranslations().getLabelByName("fields_validation_error"), R.color.light_pink, R.color.greyish_brown)?.show()
            }
        }
    }

    companion object {
        val module = module {
            single<GardeRaRepository> { InspectionGridRepositoryImpl(get()) }
            factory { FetchPaintThicknessesUseCase(get()) }
            factory { SyncAndSaveThicknessesUseCase(get(), get(), get()) }
            factory { GardeRaFilter() }
            viewModel { (evaluationParams: EvaluationParams) ->
                ExtendedGardeRaViewModel(evaluationParams, get(), get(), get())
            }
        }
    }
}

class ExtendedGardeRaViewModel(
    private val evaluationParams: EvaluationParams,
    private val fetchUseCase: FetchPaintThicknessesUseCase,
    private val syncAndSaveThicknessesUseCase: SyncAndSaveThicknessesUseCase,
    private val gardeRaFilter: GardeRaFilter,
) : ViewModel() {

    val states = MutableStateFlow(ViewState())
    val navigationFlow = MutableSharedFlow<FormAction>(extraBufferCapacity = 1)

    init {
        viewModelScope.launch {
            fetchUseCase(evaluationParams).fold(
                onSuccess = { states.value = ViewState(data = it, showEmptyScreen = it.isEmpty()) },
                onFailure = { states.value = ViewState(dataLoadError = true) },
            )
        }
    }

    fun dispatchAction(event: FieldEvent) {
        val state = states.value
        when (event) {
            // A typed value replaces the area's value; an emptied field has none
            is OnTextFieldChanged -> states.value = state.copy(
                data = state.data.mapIndexed { i, item -> if (i == event.index) item.copy(value = event.value.toIntOrNull()) else item },
                showSkipButton = false,
            )
            // Confirming saves the values once every area is in range or marked as not measured
            OnBackPressed -> viewModelScope.launch {
                if (gardeRaFilter(state.data).isNotEmpty()) {
                    navigationFlow.emit(OnRetryClicked)
                } else {
                    syncAndSaveThicknessesUseCase(SaveGardeRaParams(evaluationParams, state.data, true))
                }
            }
            else -> Unit
        }
    }
}

@Composable
fun ExtendedGardeRaScreen(state: ViewState, onEvent: (FieldEvent) -> Unit) = Column(Modifier.padding(12.dp)) {
    Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
        Label(Tk("paint_thickness_section_header"), Modifier.padding(16.dp, 8.dp))
        state.data.forEachIndexed { index, item ->
            TextField(
                value = item.value?.toString() ?: "",
                onValueChange = { onEvent(OnTextFieldChanged(index, it)) },
                modifier = Modifier.testTag("DataScreenFieldText${item.area.name}").padding(top = 8.dp).fillMaxWidth(),
                label = { Text(item.area.rawValue) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }
    Button(Tk("paint_thickness_confirm"), { onEvent(OnBackPressed) }, Modifier.testTag("DataScreenButtonConfirm").padding(4.dp).fillMaxWidth())
}
