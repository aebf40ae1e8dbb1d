/*
 * Loads the session inspection's conditions with obtainData when the view is created, then redraws
 * on each state the view model renders. Every row is kept in items while the adapter gets only the
 * displayable ones, and every change (load, failed validation, tuning toggle, flow screen result)
 * goes through show. A section row opens the flow screen through FlowActivity, and
 * onActivityResult matches the picked steps back to rows by translation key. The Koin module
 * builds the view model from three named use cases and one looked up by type.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.sectionvm.BaseAnalyticsFragment
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import app.ui.compose.setupVerticalList
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuredamagesconditionspi.databinding.FragmentConditionsPiBinding
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.navigateToSection
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import conditions.BaseConditionItem
import conditions.ConditionsParams
import conditions2.FlowItemDelegate
import conditions2.NaItemDelegate
import conditions2.YesNoItemDelegate
import conditions2.YesNoNaItemDelegate
import daltator.SectionNavigator
import dialog.YesNoClickListener
import extensions.makeSnackbar
import inspection.navigation.InspectionSection
import lanvilia.TranslationsWrapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tracking.BaseTrackerHolder
import viewbinding.viewBinding

/**
 * The PI damages section's conditions page (the host's show_pi_conditions_fragment): the stored conditions of the
 * session's inspection as rows (sections picked on the flow screen, yes/no questions); confirming validates them and
 * saves them where all are valid (dialog.YesNoClickListener), then the host moves on past the conditions.
 */
class ConditionsFragment : BaseAnalyticsFragment<ConditionsState, DamageConditionsViewModel>(R.layout.fragment_conditions_pi) {
    /**
     * The same duration section as the PI damages page uses.
     */
    override val analyticsSection = AnalyticsDurationSection.PI_DAMAGES_CONDITIONS

    override val viewModel: DamageConditionsViewModel by viewModel()

    /** The view model under the name the confirm's listener reads. */
    val vm: DamageConditionsViewModel get() = viewModel

    val tracker: BaseTrackerHolder by inject()

    private val translations: TranslationsWrapper by inject()

    private val binding by viewBinding(FragmentConditionsPiBinding::bind)

    /** The section's inspection and user, from the session (as the accident page reads them). */
    val args: EvaluationParams by lazy { getSession().evaluationParams() }

    /**
     * Resolved with the inspection id on first use, which is in render when the state is Saved.
     */
    private val navigator: SectionNavigator by inject { parametersOf(args.inspectionId) }

    /**
     * Holds every row, displayable or not; it is empty until the first SUCCESS, so params before
     * then carries no rows.
     */
    private var items: List<BaseConditionItem> = emptyList()

    /** The rows as they stand, for the save. */
    val params: ConditionsParams get() = ConditionsParams(args.inspectionId, args.userId, items)

    /**
     * Delegates are picked by row type; only the flow and yes/no rows call back into this page.
     */
    private val adapter by lazy {
        ListDelegationAdapter<List<*>>(
            FlowItemDelegate(translations) { key -> openFlow(key) },
            YesNoItemDelegate { key, selected -> onToggle(key, selected) },
            YesNoNaItemDelegate(),
            NaItemDelegate(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding, the list and the confirm button are left unset.
        binding?.recyclerView?.let {
            it.setupVerticalList(it.context)
            it.adapter = adapter
        }
        binding?.buttonConfirm?.setOnClickListener(YesNoClickListener(this, 1))
        // The load's params carry only the inspection and user, with no rows.
        viewModel.obtainData(ConditionsParams(args.inspectionId, args.userId))
    }

    override fun render(viewState: ConditionsState) {
        when (viewState) {
            // The list is left as it stands while loading.
            ConditionsState.Initial, ConditionsState.Loading -> {}
            is ConditionsState.SUCCESS -> show(viewState.items)
            is ConditionsState.INVALID -> {
                // the rows show the marks of the validation
                show(items)
                view?.makeSnackbar(translations.getLabelByName("fields_validation_error"), R.color.light_pink, R.color.faded_red)
            }
            // Moves on only after the view model reports the save.
            ConditionsState.Saved -> navigator.navigateToSection(InspectionSection.CONDITIONS)
        }
    }

    private fun show(rows: List<BaseConditionItem>) {
        items = rows
        // For example, of five rows with two not displayable the adapter shows three, while items
        // keeps all five for the save and for later lookups.
        adapter.items = rows.filter { it.displayable }
        adapter.notifyDataSetChanged()
    }

    /** The tuning answer shows or hides the modifications section (as the loader sets its flag from the stored answer). */
    private fun onToggle(key: String, selected: Boolean) {
        // Every other yes/no answer leaves the list untouched.
        if (key != "eva_app_pi_conditions_tuningModified_title") return
        // Answering the tuning question sets the modifications row's collapsed flag to the
        // selected value; every other row is kept as it is.
        show(items.map {
            if (it is BaseConditionItem.FlowItem && it.title == "eva_app_pi_conditions_modificationsMade_title") it.copy(collapsed = selected) else it
        })
    }

    /** The section's options open on the flow screen, its selection marked. */
    private fun openFlow(key: String) {
        // A key with no matching section row opens nothing.
        val section = items.filterIsInstance<BaseConditionItem.FlowItem>().firstOrNull { it.translationKey == key } ?: return
        // Only the section's first selection is passed on as the step's preset value.
        val step = FlowModel.SingleFlowModel(
            translationKey = section.title,
            items = section.items.map { FlowModel.SingleFlowModel(translationKey = it.translationKey, titleTranslationKey = it.subtitle) },
            value = section.selections.firstOrNull()?.let { FlowModel.SingleFlowModel(it.translationKey) },
        )
        FlowActivity.Launcher.start(this, FlowActivityArguments(listOf(step), key, analyticsSection))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, or a flow left unfinished, change nothing.
        if (requestCode != FlowActivity.REQUEST_CODE_FLOW || resultCode != FlowActivity.RESULT_FLOW_COMPLETED) return
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val picked = (data?.extras?.getSerializable(FlowActivity.EXTRA_DATA) as? ArrayList<FlowModel>).orEmpty()
            .filterIsInstance<FlowModel.SingleFlowModel>()
        show(items.map { row ->
            val choice = picked.firstOrNull { it.translationKey == row.translationKey }
            if (row is BaseConditionItem.FlowItem && choice != null) {
                // A step with no value clears the row's selections; otherwise the row gets exactly
                // one BasicItem, for the chosen option's key.
                row.copy(selections = listOfNotNull(choice.value?.translationKey).map { BaseConditionItem.BasicItem(it) })
            } else row
        })
    }

    companion object {
        /**
         * Three use cases are looked up by qualifier name and the last by type alone, so each name
         * has to match a definition in the Koin graph.
         */
        val conditionsModule = module {
            viewModel {
                DamageConditionsViewModel(
                    get(named("ConditionsUseCasePi")),
                    get(named("SaveConditionsUseCasePi")),
                    get(named("ConditionsValidatorUseCasePi")),
                    get()
                )
            }
        }
    }
}
