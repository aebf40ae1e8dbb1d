/*
 * Shows the evaluation filter list, lets the user pick filters and applies the selection. The view
 * model pushes `EvaluationFiltersState` values into `renderViewState`, which toggles view groups
 * and feeds `SuccessState` items to the adapter. Tapping confirm saves `adapter.items` through
 * `applyUseCase`, sets `needsRestore`, and emits `LoadingState`, which the renderer turns into a
 * back navigation. `onDestroyView` reads `needsRestore`, so the dismissed analytics event fires
 * only when the screen closes without a confirm. Each selection change is written to
 * `savedStateHandle` under "PREV_STATE" as a `SuccessState`.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.base.mvp.BaseMvpFragment
import app.base.StateMapper
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.EmptyState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.ErrorState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.HiddenState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.InitialState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.LoadingState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.SuccessState
import databinding.FragmentFiltersBinding
import app.di11.serviceModule
import extensions.clicks
import extensions.setupVerticalList
import app.filters.ui.ApplyClickListener
import app.filters.ui.FilterAdapter
import app.filters.ui.FilterViewsHelper
import app.filters.ui.RetryClickListener
import app.filters.ui.SelectionListener
import app.filters.ui.TrackerHolder
import filters.FilterItem as Filter
import filters.FilterItem.Filter as StatusFilter
import filters.FiltersSaveParams
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import viewbinding.viewBindings as viewBinding

internal class EvaluationFiltersFragment :
    BaseMvpFragment<EvaluationFiltersState>(R.layout.fragment_filters),
    SelectionListener {

    override val viewModel: EvaluationFiltersViewModel by viewModel()

    private val adapter by inject<FilterAdapter>()
    private val analytics by inject<TrackerHolder>()
    private val renderer by inject<FilterViewsHelper>()

    private val bindingDelegate = viewBinding(FragmentFiltersBinding::bind)
    /**
     * Resolved from the activity on first access and cached by `lazy`, so a null result from a
     * detached fragment stays null for the fragment's lifetime.
     */
    val navHostController by lazy {
        activity?.findNavController(R.id.navRootHostFragment)
    }

    companion object {
        /**
         * The builder lambda runs when `koinModule` is first initialised, which is also when
         * `serviceModule` gets loaded.
         */
        val koinModule = module {
            loadKoinModules(serviceModule)

            factoryOf(::FilterAdapter)
            // Registered under a qualifier derived from the mapper type, so consumers must request
            // `StateMapper` with that same qualifier.
            factory<StateMapper<*, *>>(named<EvaluationFiltersViewStateMapper>()) { EvaluationFiltersViewStateMapper() }
            factory { FilterViewsHelper }
            factory(definition = EvaluationViewModelFactory)
        }
    }

    override fun renderViewState(viewState: EvaluationFiltersState) {
        with(renderer) {
            when (viewState) {
                // The first state kicks off loading, which shows the progress bar before the view
                // model is asked for data.
                InitialState -> loadFilters()

                // `LoadingState` is emitted after confirm, so here it pops this screen off the
                // navigation stack.
                LoadingState -> navHostController?.navigateUp()

                HiddenState -> {
                    hideContent(binding)
                    binding?.errorGroup?.root?.visibility = View.VISIBLE
                }

                EmptyState -> {
                    hideContent(binding)
                    binding?.emptyFiltersGroup?.root?.visibility = View.VISIBLE
                }

                ErrorState -> {
                    hideContent(binding)
                    binding?.progressBar?.visibility = View.VISIBLE
                }

                is SuccessState -> {
                    // `filterCounts` is a JSON array of single-key objects, one per status filter,
                    // for example `[{"<status>":3},{"<status>":0}]` for two filters with counts 3
                    // and 0.
                    analytics.tracker.track(
                        "filterByStatus_scrDisplayed",
                        hashMapOf(
                            "label" to "filterByStatus",
                            "filterCounts" to JSONArray().apply {
                                viewState.items
                                    .filterIsInstance<StatusFilter>()
                                    .forEach { statusFilter ->
                                        put(
                                            JSONObject().apply {
                                                put(
                                                    statusFilter.status.name,
                                                    statusFilter.availableCount,
                                                )
                                            },
                                        )
                                    }
                            }.toString(),
                        ),
                    )
                    // Every group is hidden first so only the confirm bar and the list remain
                    // visible.
                    hideContent(binding)
                    binding?.run {
                        confirmContainer.visibility = View.VISIBLE
                        recyclerView.visibility = View.VISIBLE
                    }
                    adapter.setItems(viewState.items)
                    // Keeps the rendered state in the saved-state handle under "PREV_STATE",
                    // alongside the same write in `onSelectionChanged`.
                    viewModel.savedStateHandle.put(viewState, "PREV_STATE")
                }
            }
        }
    }

    /**
     * Nullable because the delegate may have no view. Every access below uses safe calls and
     * silently does nothing when it is null.
     */
    val binding: FragmentFiltersBinding? get() = bindingDelegate.value

    fun loadFilters() {
        with(renderer) {
            hideContent(binding)
            binding?.progressBar?.visibility = View.VISIBLE
        }
        viewModel.loadFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // `needsRestore` is set only by the confirm button, so leaving by back or toolbar logs a
        // dismissal and applying does not.
        if (!viewModel.needsRestore) {
            analytics.tracker.track(
                eventName = "filterByStatus_dismissed",
                properties = hashMapOf("label" to "filterByStatus"),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.tracker.track(
            eventName = "filterByStatus_selected",
            properties = hashMapOf("label" to "filterByStatus"),
        )
        binding?.run {
            // Toolbar back goes through the activity's back handling rather than straight to the
            // nav controller.
            toolBar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolBar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            buttonConfirm.clicks {
                with(adapter.items) {
                    with(analytics) {
                        // Both analytics lists come from the same adapter snapshot. `joinToString`
                        // separates names with ", ", and an empty side gives an empty string.
                        val allStatusFilters = filterIsInstance<StatusFilter>()
                        tracker.track(
                            eventName = "applyFiltersSelected",
                            properties = hashMapOf(
                                "label" to "filterByStatus",
                                "filtersSelected" to allStatusFilters
                                    .filter(StatusFilter::selected)
                                    .joinToString { it.status.name },
                                "filtersDeselected" to allStatusFilters
                                    .filterNot(StatusFilter::selected)
                                    .joinToString { it.status.name },
                            ),
                        )
                    }
                    with(viewModel) {
                        // This must be set before `LoadingState` triggers navigation, so that
                        // `onDestroyView` already sees it when the view is torn down.
                        needsRestore = true
                        viewModel.applyUseCase.execute(
                            FiltersSaveParams(filters = adapter.items),
                        )
                        // Setting the state directly is what closes the screen, through the
                        // `LoadingState` branch of `renderViewState`.
                        liveState.value = LoadingState
                    }
                }
            }
            // Registers this fragment as the selection listener before the adapter is attached, so
            // `onSelectionChanged` receives toggles from the list.
            adapter.listener = this@EvaluationFiltersFragment
            recyclerView.apply {
                adapter = this@EvaluationFiltersFragment.adapter
                setupVerticalList(context = context)
            }
            errorGroup.filtersButtonRetry.setOnClickListener(ApplyClickListener(this@EvaluationFiltersFragment))
            emptyFiltersGroup.buttonEvaluations.setOnClickListener(RetryClickListener(this@EvaluationFiltersFragment))
        }
    }

    override fun onSelectionChanged(data: ArrayList<Filter>) {
        // Confirm is enabled only while at least one filter is selected. An empty list disables
        // it.
        binding?.buttonConfirm?.isEnabled = data.any(Filter::selected)
        // Each change replaces "PREV_STATE" with a fresh `SuccessState` wrapping the current list.
        viewModel.savedStateHandle.put(SuccessState(data), "PREV_STATE")
    }
}
