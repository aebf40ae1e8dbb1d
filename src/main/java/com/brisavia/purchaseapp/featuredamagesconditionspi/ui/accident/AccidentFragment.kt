/*
 * Drives an accident questionnaire screen from view-model states, using two yes/no selectors and a
 * repair-costs input. On the initial state it attaches listeners, fills the form, tracks a view
 * event and asks the view model to load data for the evaluation params. Success states refill the
 * form, error states mark the invalid fields and show a snackbar, and the completed state hands
 * control to the section navigator. The form state lives in the view model: it is saved in onStop,
 * and the companion's Koin module builds the view model.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import accident.AccidentUiData
import accident.ConfirmClickListener
import accident.RepairCostsChangeListener
import accident.RepairCostsListener
import accident.RepairedSelectionListener
import accident.WasInAccidentSelectionListener
import accident.accidentRepaired
import accident.form.editText
import accident.hasRepairCosts
import accident.repairCosts
import accident.wasInAccident
import tracking.BaseTrackerHolder
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import app.base.sectionvm.BaseAnalyticsFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.AnswerOption
import com.brisavia.purchaseapp.featuredamagesconditionspi.databinding.FragmentAccidentPiBinding
import app.inspection.ui.featureAccidentModule
import app.util3.EvaluationParams
import extensions.hide
import extensions.makeSnackbar
import extensions.onClick
import extensions.show
import inspection.navigation.InspectionSection
import daltator.SectionNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import utils.isTrue
import viewbinding.viewBinding

class AccidentFragment : BaseAnalyticsFragment<AccidentState, AccidentViewModel>(R.layout.fragment_accident_pi) {
    override val analyticsSection = AnalyticsDurationSection.SV_ACCIDENT

    private val analyticsTracker: BaseTrackerHolder by inject()
    override val viewModel: AccidentViewModel by viewModel()
    private val translations: TranslationsWrapper by inject()
    private val binding by viewBinding(FragmentAccidentPiBinding::bind)
    /**
     * Both this and params are lazy, so the inspection id is read from the section arguments only
     * when the navigator is first used.
     */
    private val navigator: SectionNavigator by inject { parametersOf(params.inspectionId) }
    private val params: EvaluationParams by lazy { sectionArguments().evaluationParams() }

    override fun render(viewState: AccidentState) {
        when (viewState) {
            is AccidentState.InitState -> {
                val data = viewState.accidentUIData
                // Binding is nullable, so each of these setup calls is skipped while the view is
                // not bound.
                binding?.run {
                    btnWasInAccident.setOnSelectionChangedListener(
                        WasInAccidentSelectionListener(this@AccidentFragment)
                    )
                    btnAccidentRepaired.setOnSelectionChangedListener(
                        RepairedSelectionListener(this@AccidentFragment)
                    )
                }
                updateForm(data)
                binding?.editRepairCosts?.apply {
                    setOnChangeListener(RepairCostsChangeListener(this@AccidentFragment))
                    setListener(RepairCostsListener(this@AccidentFragment))
                    setInputType(InputType.TYPE_CLASS_NUMBER)
                    setImeOptions(EditorInfo.IME_ACTION_DONE)
                    editText.setSingleLine(true)
                }
                binding?.buttonConfirm?.onClick(ConfirmClickListener(this))
                analyticsTracker.tracker.track(
                    "PI_damages_conditions_accident_view",
                    hashMapOf("inspection_id" to params.inspectionId.toString())
                )
                // Loading starts only after the listeners are attached, and loaded data comes back
                // as a later SuccessState.
                viewModel.load(params)
            }
            AccidentState.EmptyState -> {}
            is AccidentState.SuccessState -> {
                // Clears an earlier mandatory-field error before the form is refilled.
                binding?.editRepairCosts?.setErrorTranslationKey(null)
                updateForm(viewState.data)
            }
            is AccidentState.ErrorState -> {
                // Each flag is checked separately, so several fields can be marked at once,
                // followed by one snackbar.
                val validationErrors = viewState.data
                if (validationErrors.wasInAccidentError) {
                    binding?.btnWasInAccident?.showError()
                }
                if (validationErrors.accidentRepairedError) {
                    binding?.btnAccidentRepaired?.showError()
                }
                if (validationErrors.repairCostsError) {
                    binding?.editRepairCosts?.setErrorTranslationKey("field_is_mandatory")
                }
                view?.makeSnackbar(
                    message = translations.getLabelByName("fields_validation_error"),
                    background = R.color.light_pink,
                    textColor = R.color.faded_red
                )
                // Resets the view model's validation once the errors are shown.
                viewModel.resetValidation()
            }
            AccidentState.CompletedState -> {
                navigator.navigateToSection(InspectionSection.ACCIDENT)
            }
        }
    }

    private fun updateForm(data: AccidentUiData) {
        binding?.btnWasInAccident?.setSelection(data.wasInAccident.selection())
        binding?.btnAccidentRepaired?.run {
            // isTrue treats null as false, so the repaired selector appears only for an explicit
            // yes.
            isVisible = data.wasInAccident.isTrue()
            setSelection(data.accidentRepaired.selection())
        }
        // Repair costs are only asked for when the car was in an accident
        when (data.wasInAccident) {
            // Both an unanswered (null) and a "no" answer hide the costs field; only true shows
            // it.
            null, false -> {
                binding?.editRepairCosts?.hide()
            }
            true -> {
                binding?.editRepairCosts?.apply {
                    // A null repairCosts shows an empty field rather than a stored value.
                    setText(data.repairCosts ?: "")
                    // The N/A button is checked only when hasRepairCosts is exactly false; null
                    // leaves it unchecked.
                    setNaButtonChecked(data.hasRepairCosts == false)
                    setHintTranslationKey("accident_repair_costs")
                    show()
                }
            }
        }
    }

    override fun onStop() {
        // Saves the current answers each time the fragment stops, before the superclass's onStop
        // runs.
        viewModel.save(params)
        super.onStop()
    }

    companion object {
        val accidentModule = module {
            // Registers the feature module while this module is being defined, so the named use
            // cases can be resolved for the view model.
            loadKoinModules(featureAccidentModule)
            viewModel {
                // Takes the get, save and confirm use cases by qualifier, plus one dependency
                // resolved by type.
                AccidentViewModel(
                    get(named("GET_ACCIDENT_USE_CASE")),
                    get(named("SAVE_ACCIDENT_USE_CASE")),
                    get(named("CONFIRM_ACCIDENT_USE_CASE")),
                    get()
                )
            }
        }
    }
}

/**
 * Maps a nullable answer to the three-state option, for example null gives DEFAULT so neither yes
 * nor no is selected.
 */
private fun Boolean?.selection() = when (this) {
    true -> AnswerOption.YES
    false -> AnswerOption.NO
    null -> AnswerOption.DEFAULT
}
