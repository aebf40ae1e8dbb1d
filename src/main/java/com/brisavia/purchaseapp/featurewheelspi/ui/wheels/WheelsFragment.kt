/*
 * Shows the wheel checklist for one inspection evaluation, reacting to view states from a
 * Koin-provided view model. The Initial state asks the view model for data. Data and
 * ValidationError states replace every adapter item; ValidationError also shows a translated
 * snackbar and then sets the state to Idle. Done opens the inspection's wheels section. The
 * adapter's item list is the shared working copy: results from the selection screen edit it in
 * place, Confirm sends it to the view model, and onStop stores it.
 */
package com.brisavia.purchaseapp.featurewheelspi.ui.wheels

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.section.BaseAnalyticsFragment
import app.base.StateMapper
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import databinding.FragmentWheelsPiBinding
import app.util3.EvaluationParams
import app.flowmodel.FlowModel
import inspection.navigation.InspectionSection
import daltator.SectionNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import viewbinding.viewBinding
import app.ui.compose.bindClick
import app.ui.compose.makeSnackbar
import viewext.setupVerticalList
import wheelsanalytics.WheelsPiProvider
import wheelsapi.WheelsParams
import api.WheelsUiItem
import api.WheelsDataState
import wheelsdata.scopedModule
import wheelsdelegates.ItemDelegate
import wheelsdelegates.LoadingDelegate
import wheelslist.WheelsAdapter
import wheelslist.WheelsDataSource

class WheelsFragment :
    BaseAnalyticsFragment<WheelsViewState>(R.layout.fragment_wheels_pi) {
    override val durationSection = AnalyticsDurationSection.TB_WHEELS

    override val viewModel: WheelsViewModel by viewModel()
    /**
     * Lazy, so session() is read on first use rather than during construction; navigator and every
     * command depend on these ids.
     */
    private val params: EvaluationParams by lazy { session().params }
    /**
     * Registered as a Koin factory, so each fragment gets its own WheelsAdapter and its own items
     * list.
     */
    val adapter by inject<WheelsAdapter>()
    private val analyticsTracker by inject<WheelsPiProvider>()
    private val translations by inject<TranslationsWrapper>()
    private val navigator by inject<SectionNavigator> {
        parametersOf(params.inspectionId)
    }
    private val binding by viewBinding(FragmentWheelsPiBinding::bind)

    override fun renderState(viewState: WheelsViewState) {
        when (viewState) {
            is WheelsViewState.Initial -> {
                // Loading starts here; its result comes back later as another state passed to this
                // method.
                viewModel.obtainData(WheelsParams(params.inspectionId, params.evaluationId))
            }
            is WheelsViewState.Idle -> {
                // do nothing
            }
            WheelsViewState.Done -> {
                navigator.navigateToSection(InspectionSection.WHEELS)
            }
            is WheelsViewState.ValidationError -> {
                // With no view, the snackbar is skipped but the list is still replaced.
                view?.let {
                    makeSnackbar(
                        it,
                        translations.getLabelByName(viewState.translationKey),
                        R.color.light_pink,
                        R.color.greyish_brown
                    )?.show()
                }
                adapter.apply {
                    items.clear()
                    items.addAll(viewState.items)
                    notifyDataSetChanged()
                }
                // Setting Idle means a later render of the current state does not show the
                // snackbar again or reset the list again.
                viewModel.dispatch(WheelsCommand.SetViewState(WheelsViewState.Idle))
            }
            is WheelsViewState.Data -> {
                adapter.apply {
                    items.clear()
                    items.addAll(viewState.items)
                    notifyDataSetChanged()
                }
            }
        }
    }

    // Applies the values picked on the selection screen to the matching list items
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other results are ignored once super has handled them.
        if (requestCode == 5325 && resultCode == 101 && data != null) {
            val extras = data.extras ?: return
            val returnedData = extras.getSerializable("data") as ArrayList<FlowModel>

            // Each returned model is cast to a single-choice model and mapped to (item key, chosen
            // option key or null); for example, key "front" with value key "ok" gives ("front",
            // "ok").
            val changeList: List<Pair<String, String?>> = returnedData.map {
                val singleValue = (it as FlowModel.SingleFlowModel).value
                Pair(it.translationKey, singleValue?.translationKey)
            }

            val currentItems = adapter.items
            // With an empty list the changes are dropped, but notifyDataSetChanged below still
            // runs.
            if (currentItems.isNotEmpty()) {
                changeList.forEach { changedItem ->
                    val index = currentItems.indexOfFirst { it.key == changedItem.first }
                    // The item whose key matches is replaced by a copy; with options [a, b, c] and
                    // chosen key "b", selectedIndex becomes 1, and a key matching no option gives
                    // -1.
                    val changingItem = currentItems[index] as WheelsUiItem.SingleSelectionListItem
                    currentItems[index] = changingItem.copy(
                        selectedIndex = changingItem.options.indexOfFirst { it.key == changedItem.second }
                    )
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both delegates are registered before the adapter is attached to the RecyclerView.
        adapter.delegates.apply {
            add(LoadingDelegate())
            add(
                ItemDelegate(WheelsSelectionHandler(this@WheelsFragment), adapter)
            )
        }

        binding?.recyclerView?.run {
            setupVerticalList(context)
            // The label is needed because inside run, a bare adapter refers to the RecyclerView's
            // own property.
            adapter = this@WheelsFragment.adapter
        }

        binding?.buttonConfirm?.bindClick {
            analyticsTracker.trackViewConfirmed(params.inspectionId.toString())
            // Sends the current items, including edits applied in onActivityResult.
            viewModel.dispatch(WheelsCommand.Confirm(params.inspectionId, params.evaluationId, adapter.items))
        }
        analyticsTracker.trackViewOpened(params.inspectionId.toString())
    }

    override fun onStop() {
        // Runs before super.onStop, so edits made since the last state are saved when the screen
        // stops.
        viewModel.storeState(params.inspectionId, params.evaluationId, adapter.items)
        super.onStop()
    }

    companion object {
        val diModule = module {
            // Loading happens as a side effect of building this module.
            loadKoinModules(scopedModule)
            // The Koin scope and the call's parameters are passed to the presenter factory.
            factory { WheelsPresenterFactory(this, it) }
            factory { WheelsAdapter() }
            factory { WheelsDataSource() }
            singleOf(::WheelsStateReducer)

            // Qualified by name, so the mapper is resolved as a StateMapper only when that
            // qualifier is given.
            factory<StateMapper<WheelsDataState, WheelsViewState>>(named<WheelsDataStateMapper>()) {
                WheelsDataStateMapper()
            }

            singleOf(::WheelsValidationStateMapper)
        }
    }
}
