/*
 * Hosts the test drive tab strip and a nested navigation graph, and opens a section's screen when
 * its tab is chosen. On creation it sets the graph with the session's user and inspection ids. It
 * then subscribes the view model's host use case and wires the tab list to the injected
 * TabAdapter. A tab click is reduced into a TabItemSelected written to liveState, and
 * renderViewState handles that action by navigating to the tab's destination. TabItemsLoaded
 * actions are merged into the adapter's entries. The view model's wasRestored flag and the
 * PREV_STATE saved entry keep a restored host from navigating before fresh data arrives.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import android.os.Bundle
import androidx.navigation.findNavController
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.base.subscribe
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import com.brisavia.purchaseapp.featuretestdrive.databinding.FragmentTestDriveHostBinding
import app.di6.testDriveModule
import app.inspection.ui.testDrivePersistenceModule
import model.NavigationRequest
import testdrive.evaluation.TestDriveHostDataState
import modules.install
import observer.HostDataObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import testdrive.questionnaire.QuestionTextResolver
import testdrive.questionnaire.QuestionnaireController
import tabs.TabAdapter
import tabs.TabEntry
import tabs.TabItemListener
import tabs.TabSelectionHelper
import tabs.TabSpacingDecoration
import tabs.TabState
import viewbinding.inflate

internal class TestDriveHostFragment : BaseMvpFragment<TestDriveHostViewModel, UiMarker>(R.layout.fragment_test_drive_host) {
    private val binding: FragmentBindingDelegate<FragmentTestDriveHostBinding> =
            inflate(FragmentTestDriveHostBinding::bind)
    /**
     * Read lazily on first use, which is in onActivityCreated.
     */
    private val args by lazy { session.getSessionParams() }
    /**
     * TabAdapter is a factory binding, so this fragment gets its own instance.
     */
    private val adapter: TabAdapter by inject()
    private val stateHolder: QuestionnaireController by inject()
    private val viewModel: TestDriveHostViewModel by stateViewModel()
    /**
     * If the fragment has no activity when this is first read, it is null, and because lazy caches
     * that value, graph setup and every later navigation are skipped.
     */
    private val navController by lazy {
        activity?.findNavController(R.id.navHostTestDriveActivity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val graphArgs = Bundle().apply {
            putLong("userId", args.userId)
            putInt("inspectionId", args.inspectionId)
        }
        // The graph receives the same userId and inspectionId keys that every tab navigation
        // bundle carries.
        navController?.setGraph(R.navigation.nav_test_drive_host_activity, graphArgs)

        // doOnNext clears wasRestored on every emission, so once fresh data arrives after a
        // restore, tab selections navigate again; emissions go to HostDataObserver.
        viewModel.subscribe(
                viewModel.hostUseCase.execute(
                        NavigationRequest(inspectionId = args.inspectionId, userId = args.userId)
                ).doOnNext { viewModel.wasRestored = false },
                HostDataObserver(viewModel)
        )

        binding()?.recyclerView?.apply {
            this@TestDriveHostFragment.adapter.listener = object : TabItemListener {
                override fun onItemSelected(tabItem: EvaluationItem) {
                    val command = HostCommand.OnTabItemSelected(tabItem)
                    // The command is reduced only once liveState holds a value; the reducer's
                    // computeState maps it to TabItemSelected for this tab, and the result is
                    // written back to liveState.
                    viewModel.liveState.value?.let {
                        viewModel.liveState.value = viewModel.stateReducer.reduce(command)
                    }
                }
            }
            // Inside apply, adapter means RecyclerView.adapter, so the fragment's own field has to
            // be qualified explicitly.
            adapter = this@TestDriveHostFragment.adapter
            addItemDecoration(TabSpacingDecoration())
        }
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            HostAction.IdleAction -> {
            }
            is HostAction.TabItemsLoaded -> {
                val items: List<EvaluationItem> = viewState.dataState.items
                val entry = adapter.entries
                items.forEach { tabItem ->
                    val state = if (tabItem.locked) {
                        TabState.DEFAULT
                    } else {
                        TabState.DISABLED
                    }
                    val tabEntry = TabEntry(tabItem, state)
                    // An existing row is found by TabEntry equality with the new entry, and
                    // indexOf returns the first such row.
                    val contains = entry.contains(tabEntry)
                    if (contains) {
                        val currentEntry = tabEntry
                        val index: Int = entry.indexOf(currentEntry)

                        // The stored entry is mutated in place, and the item's selected flag is
                        // always copied onto it.
                        entry[index].item.selected = tabItem.selected
                        when {
                            // A stored SELECTED state survives a refresh unless the incoming state
                            // is DISABLED; for example, stored SELECTED with incoming DEFAULT
                            // stays SELECTED, while incoming DISABLED replaces it. Any other
                            // stored state is overwritten.
                            entry[index].state != TabState.SELECTED || currentEntry.state == TabState.DISABLED -> {
                                entry[index].state = currentEntry.state
                            }
                        }
                        val isParentSelected = entry[index].item.selected
                        val isSelected = entry[index].state == TabState.SELECTED
                        when {
                            // A tab whose item is flagged selected cannot stay highlighted: it
                            // falls back to DEFAULT if locked, or to DISABLED if not.
                            isParentSelected && isSelected -> {
                                entry[index].state = if (tabItem.locked) {
                                    TabState.DEFAULT
                                } else {
                                    TabState.DISABLED
                                }
                            }
                        }
                        // Rows updated in place pass false, while appended rows below pass true
                        // with the new last index.
                        adapter.callback.onItemUpdated(index, false)
                    } else {
                        entry.add(tabEntry)
                        adapter.callback.onItemUpdated(entry.size - 1, true)
                    }
                }
                // If no tab is highlighted after merging, the first enabled tab whose item is not
                // selected is chosen, or else the last enabled tab; if no tab is enabled, nothing
                // is highlighted. For example, entries DISABLED, DEFAULT (item selected), DEFAULT
                // (item selected) highlight the third.
                val isSelected = entry.find { tabEntry: TabEntry ->
                    tabEntry.state == TabState.SELECTED
                }
                if (isSelected == null) {
                    val defaultItem =
                            entry.find { tabEntry ->
                                tabEntry.state != TabState.DISABLED
                                        && !tabEntry.item.selected
                            }
                    if (defaultItem != null) {
                        val findPosition = entry.indexOf(defaultItem)
                        defaultItem.state = TabState.SELECTED
                        adapter.callback.onItemUpdated(findPosition, false)
                    } else {
                        val findLast = entry.findLast { tabEntry: TabEntry ->
                            tabEntry.state != TabState.DISABLED
                        }
                        findLast?.let {
                            val findPosition = entry.indexOf(it)
                            findLast.state = TabState.SELECTED
                            adapter.callback.onItemUpdated(findPosition, false)
                        }
                    }
                }
                // An explicit selection in the data is applied last, after the fallback choice.
                viewState.dataState.selected?.let { selected ->
                    adapter.selectItem(selected)
                }
            }
            is HostAction.TabItemSelected -> {
                // These navigation arguments mirror the graph arguments set in onActivityCreated.
                val bundle = Bundle()
                bundle.putLong("userId", args.userId)
                bundle.putInt("inspectionId", args.inspectionId)
                val selectedItem: EvaluationItem = viewState.tabItem
                // Save last state to display the same items if we return to the host
                viewModel.savedStateHandle.get<HostAction.TabItemsLoaded>(
                        PREV_STATE
                )
                        ?.let { prevState ->
                            val items = prevState.dataState.items
                            // Only an existing PREV_STATE entry is rewritten, keeping the same
                            // items with the chosen tab as nextDestination; this branch never
                            // creates the entry when it is absent.
                            viewModel.savedStateHandle[PREV_STATE] = HostAction.TabItemsLoaded(
                                    dataState = TestDriveHostDataState(
                                            list = items,
                                            nextDestination = selectedItem
                                    )
                            )
                        }
                // While wasRestored is true, a selection still updates saved state but does not
                // navigate; otherwise the item's position is used as the destination id.
                if (!viewModel.wasRestored) {
                    navController?.navigate(selectedItem.position, bundle)
                }
            }
        }
    }

    override fun onDestroyView() {
        // QuestionnaireController is a Koin single that outlives this view, so its adapter
        // reference is cleared before the view is torn down.
        stateHolder.adapter = null
        super.onDestroyView()
    }

    override fun getModel() = viewModel

    companion object {
        /**
         * Must equal the key in TestDriveHostViewModel, because both classes read and write the
         * same SavedStateHandle entry.
         */
        private const val PREV_STATE = "PREV_STATE"
        val diModule = module {
            install(testDrivePersistenceModule)
            install(testDriveModule)
            single { QuestionTextResolver(get()) }
            single { QuestionnaireController(get()) }
            // The mapper is bound under the HostDataStateMapper qualifier, which the view model
            // definition below uses to resolve it.
            single<StateMapper<TestDriveHostDataState, HostAction>>(named<HostDataStateMapper>()) {
                HostDataStateMapper()
            }
            single { TabSelectionHelper() }
            factory { TabAdapter(get()) }
            single { HostCommandReducer() }
            viewModel {
                // The arguments are the use case bound under the name TestDriveHostUseCase, the
                // qualified mapper, the HostCommandReducer single and the SavedStateHandle that
                // stateViewModel supplies.
                TestDriveHostViewModel(get(named("TestDriveHostUseCase")), get(named<HostDataStateMapper>()), get(), get())
            }
        }
    }
}
