package com.brisavia.purchaseapp.featurecarevaluations.ui.filters

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpFragment
import app.base.StateMapper
import app.base.UiMarker
import app.filters.ui.ApplyClickListener
import app.filters.ui.FilterAdapter
import app.filters.ui.FilterViewsHelper
import app.filters.ui.RetryClickListener
import app.filters.ui.SelectionListener
import app.filters.ui.TrackerHolder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.EmptyState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.ErrorState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.HiddenState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.InitialState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.LoadingState
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersState.SuccessState
import databinding.FragmentFiltersBinding
import filters.FilterItem
import filters.FiltersSaveParams
import filters.NoFilters
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import viewbinding.getValue
import viewbinding.viewBindings

/**
 * The evaluation filters page (nav_root's appointments_filters_fragment, which the main screen's filter entry opens):
 * the status filters with their counts, grouped under headings; Apply stores the picked statuses, which the
 * evaluations list then asks for. Written from the left-out EvaluationFiltersFragment.kt, another rendering (its base
 * class, binding delegate, tracker and module stand nowhere in that form), with its behaviour and events.
 */
internal class EvaluationFiltersFragment :
    BaseMvpFragment<EvaluationFiltersViewModel, UiMarker>(R.layout.fragment_filters),
    SelectionListener {

    val viewModel: EvaluationFiltersViewModel by viewModel()

    private val adapter by inject<FilterAdapter>()
    private val analytics by inject<TrackerHolder>()
    private val bindingDelegate by viewBindings(FragmentFiltersBinding::bind)

    val navHostController: NavController?
        get() = activity?.let { Navigation.findNavController(it, R.id.navRootHostFragment) }

    companion object {
        val koinModule: Module = module {
            factory { FilterAdapter() }
            factory<StateMapper<*, *>>(TypeQualifier(EvaluationFiltersViewStateMapper::class), definition = ViewStateMapperFactory)
            viewModel(definition = EvaluationViewModelFactory)
        }
    }

    override fun getModel() = viewModel

    val binding: FragmentFiltersBinding? get() = bindingDelegate

    override fun renderViewState(state: UiMarker) {
        with(FilterViewsHelper) {
            when (val filtersState = state as EvaluationFiltersState) {
                InitialState -> loadFilters()
                // set once the filters are applied: the page closes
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
                    val statusFilters = filtersState.list.filterIsInstance<FilterItem.Filter>()
                    analytics.baseTracker.track(
                        "filterByStatus_scrDisplayed",
                        hashMapOf(
                            "label" to "filterByStatus",
                            "filterCounts" to JSONArray().apply {
                                statusFilters.forEach { put(JSONObject().put(it.status.name, it.availableCount)) }
                            }.toString(),
                        ),
                    )
                    hideContent(binding)
                    binding?.run {
                        confirmContainer.visibility = View.VISIBLE
                        recyclerView.visibility = View.VISIBLE
                    }
                    adapter.items.clear()
                    adapter.items.addAll(filtersState.list)
                    adapter.notifyDataSetChanged()
                    viewModel.savedStateHandle["PREV_STATE"] = filtersState
                }
            }
        }
    }

    fun loadFilters() {
        FilterViewsHelper.hideContent(binding)
        binding?.progressBar?.visibility = View.VISIBLE
        viewModel.loadFilters()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissed only when the page closes without Apply
        if (!viewModel.needsRestore) {
            analytics.baseTracker.track("filterByStatus_dismissed", hashMapOf("label" to "filterByStatus"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.baseTracker.track("filterByStatus_selected", hashMapOf("label" to "filterByStatus"))
        binding?.run {
            toolBar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolBar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            buttonConfirm.setOnClickListener {
                val statusFilters = adapter.items.filterIsInstance<FilterItem.Filter>()
                analytics.baseTracker.track(
                    "applyFiltersSelected",
                    hashMapOf(
                        "label" to "filterByStatus",
                        "filtersSelected" to statusFilters.filter(FilterItem.Filter::selected).joinToString { it.status.name },
                        "filtersDeselected" to statusFilters.filterNot(FilterItem.Filter::selected).joinToString { it.status.name },
                    ),
                )
                with(viewModel) {
                    needsRestore = true
                    applyUseCase.execute(FiltersSaveParams(adapter.items.toList()))
                    liveState.value = LoadingState
                }
            }
            adapter.listener = this@EvaluationFiltersFragment
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            errorGroup.filtersButtonRetry.setOnClickListener(ApplyClickListener(this@EvaluationFiltersFragment))
            emptyFiltersGroup.buttonEvaluations.setOnClickListener(RetryClickListener(this@EvaluationFiltersFragment))
        }
    }

    override fun onSelectionChanged(items: ArrayList<*>) {
        val data = items.filterIsInstance<FilterItem>()
        // Apply is enabled while at least one filter is picked
        binding?.buttonConfirm?.isEnabled = data.any(FilterItem::selected)
        viewModel.savedStateHandle["PREV_STATE"] = SuccessState(data)
    }
}

/** Fetches the filters with their counts and shows them through the view-state mapper; a failure shows the error. */
internal fun EvaluationFiltersViewModel.loadFilters() {
    viewModelScope.launch {
        liveState.value = runCatching { viewStateMapper.map(fetchUseCase.produce(NoFilters)) }
            .getOrDefault(EvaluationFiltersState.HiddenState)
    }
}
