/*
 * Shows the user's car evaluations in a RecyclerView with search, pull-to-refresh,
 * swipe-to-archive and a button that starts a new inspection. onViewCreated wires the list, search
 * and swipe listeners and starts collecting the view model's viewState. Each emitted state reaches
 * renderViewState, which casts it to EvaluationsState and hands the views and adapters to the
 * presenter, snackbar and search helpers. Swipes pass through canSwipe and onSwipeCompleted to the
 * view model. A new inspection's result comes back through onActivityResult, which navigates to
 * the evaluation host. Most dependencies are resolved lazily through Koin, and the binding is
 * nullable, so every use of it is null-safe.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import uikit.createBindingDelegate as viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.adapter.WrapContentLinearLayoutManager
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection.StartNewInspectionActivity
import databinding.FragmentCarEvaluationsBinding
import ff.Evaluation
import app.inspection.search.ResultsViewHelper
import app.inspection.search.SearchEventHandler
import evaluationsrender.SearchRetryAction
import app.inspection.search.SearchViewController
import app.inspection.search.SkeletonRenderer
import app.inspection11.InspectionAdapter
import app.base.BaseMvpFragment
import app.base.UiMarker
import app.util3.EvaluationSessionStorage
import org.koin.core.module.Module
import org.koin.dsl.module
import analytics2.EventSender
import app.evaluations.ui.PositionClickListener
import screen.PullToRefreshListener
import screen.SearchQueryListener
import search.InspectionItemAdapter
import search.SearchSuggestionsAdapter
import lanvilia.TranslationsWrapper
import viewmodelargs.DefaultViewModelArgs
import viewutils.collectInViewLifecycle
import viewutils.setSafeClickListener
import viewutils.showMessage
import app.evaluations.ui.ConfirmTrackingHolder
import app.evaluations.ui.analytics
import app.evaluations.ui.trackEvent
import app.inspection.search.InspectionResultsPresenter
import app.inspection.search.showEmpty
import app.inspection.search.showErrorState
import app.inspection.search.showPageLoading
import app.inspection.search.showRefreshing
import app.inspection.search.showSnackbarIfNeeded
import app.inspection.search.showSuccess
import app.inspection.search.registerQueryListener
import app.inspection.search.unregisterQueryListener
import app.inspection.search.updateSearchList
import app.inspection.search.showSearchProgress
import app.inspection.search.showSearchResults
import app.inspection.search.showSearchError
import app.inspection.search.showNoResults
import app.inspection.search.showSuggestions
import app.inspection.search.showSuggestionsError
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.resolve.lazy

/**
 * Serves as both the swipe validator and the swipe listener for its own ItemTouchHelper, so row
 * swipes are decided and handled against the same adapter list that is rendered here.
 */
class CarEvaluationsFragment : BaseMvpFragment<CarEvaluationsViewModel, UiMarker>(R.layout.fragment_car_evaluations),
    SwipeItemCallback.SwipeListener, SwipeItemCallback.SwipeValidator {

    companion object {
        /**
         * JvmField exposes the Koin module as a plain static field, so Java code can read it
         * without going through the companion.
         */
        @JvmField
        val koinModule: Module = module(moduleDeclaration = CarEvaluationsModuleDeclaration)

        /**
         * Used as both the key and the value when a Success is recorded in the view model's state
         * saver.
         */
        const val PREVIOUS_STATE_KEY = "PREV_STATE"
    }

    private val bindingDelegate = viewBinding(FragmentCarEvaluationsBinding::bind)

    private val tracker: ConfirmTrackingHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolveTfU(this))
    private val presenter: InspectionResultsPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolveWfH(this))
    private val snackbarPresenter: ResultsViewHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolveWfB(this))
    private val inspectionAdapter: InspectionAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolveUfF(this))
    private val searchAdapter: InspectionItemAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolveVfA(this))
    private val searchSuggestionAdapter: SearchSuggestionsAdapter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinResolveVfB(this)
    )
    private val searchViewController: SearchViewController by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinResolveWfF(this)
    )
    val translations: TranslationsWrapper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinResolveTranslations(this)
    )

    val viewModel: CarEvaluationsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver(this, DefaultViewModelArgs, FragmentProvider(this))
    )

    /**
     * The lazy delegate runs its block once and keeps the result; if the fragment has no activity
     * on the first read, the cached null stays and navigation after an activity result is skipped.
     */
    val navController: NavController? by lazy {
        activity?.let {
            Navigation.findNavController(
                it, R.id.navMainFragment
            )
        }
    }

    /**
     * Assigned on every Success render and never cleared in this class; lastState hands it back
     * when a search is cancelled.
     */
    var successState: EvaluationsState.Success? = null

    /**
     * Nullable, so every view access in this class goes through a safe call and quietly does
     * nothing when no binding is available.
     */
    val binding: FragmentCarEvaluationsBinding?
        get() = bindingDelegate.get()

    override fun renderViewState(state: UiMarker) {
        // Casts the marker to EvaluationsState, which throws ClassCastException for any other
        // UiMarker passed in.
        state as EvaluationsState
        when (state) {
            is EvaluationsState.Refreshing, EvaluationsState.SearchIdle -> {
                binding?.groupStartNewInspection?.root?.visibility = View.VISIBLE
            }
            is EvaluationsState.Success -> {
                // The header and sticky footer are recomposed on every Success, each with a click
                // holder keyed on this fragment.
                binding?.headerCompose?.setContent {
                    ScreenContent(
                        clickListenerHolder = ClickListenerHolder(key1 = this)
                    )
                }
                binding?.footerCompose?.setContent {
                    StickyBarContent(
                        clickListenerHolder = ClickListenerHolder(key1 = this)
                    )
                }

                successState = state

                presenter.finishLoading(binding, inspectionAdapter)
                // Records a marker in the view model's state saver each time a Success is shown.
                viewModel.stateSaver.saveState(PREVIOUS_STATE_KEY, PREVIOUS_STATE_KEY)
                presenter.showSuccess(binding, state, inspectionAdapter)
                // Runs after the main list is filled, so the search list is updated from the same
                // Success that was just shown.
                searchViewController.updateSearchList(binding)
            }
            is EvaluationsState.SearchRefreshing -> {
                searchViewController.showInspections(binding, inspectionAdapter)
                presenter.showRefreshing(binding, inspectionAdapter)
            }
            is EvaluationsState.Loading -> {
                // This branch ends the loading indicator and then shows the error-state view from
                // the snackbar helper.
                presenter.finishLoading(binding, inspectionAdapter)
                snackbarPresenter.showErrorState(binding, inspectionAdapter)
            }
            is EvaluationsState.Archived -> {
                presenter.finishLoading(binding, inspectionAdapter)
                snackbarPresenter.showSnackbarIfNeeded(this, binding, inspectionAdapter)
            }
            is EvaluationsState.Empty -> {
                presenter.finishLoading(binding, inspectionAdapter)
                presenter.showEmpty(binding)
            }
            is EvaluationsState.PageLoading -> {
                // Only the adapter is touched here, for a footer-style loader while the next page
                // loads; the binding is not used.
                presenter.showPageLoading(inspectionAdapter)
            }
            is EvaluationsState.SearchLoading -> {
                searchViewController.showSearchProgress(binding, true, searchAdapter)
            }
            is EvaluationsState.SearchLoadingFinished -> {
                searchViewController.showSearchProgress(binding, false, searchAdapter)
            }
            is EvaluationsState.SearchSuccess -> {
                searchViewController.showSearchResults(
                    binding,
                    searchAdapter, state
                )
                binding?.searchView?.hideProgress()
            }
            is EvaluationsState.SearchError -> {
                searchViewController.showSearchError(this, searchAdapter, searchSuggestionAdapter, state)
                binding?.searchView?.hideProgress()
            }
            is EvaluationsState.SearchEmpty -> {
                searchViewController.showNoResults(this, searchAdapter)
            }
            is EvaluationsState.SearchSuggestionSuccess -> {
                searchViewController.showSuggestions(binding, searchSuggestionAdapter, state)
            }
            is EvaluationsState.SearchSuggestionError -> {
                searchViewController.showSuggestionsError(binding, searchSuggestionAdapter, state)
            }
            is EvaluationsState.StartInspectionError -> {
                binding?.groupStartNewInspection?.button?.stopLoading()
                view?.let { showMessage(it, translations.getLabel(state.messageKey)) }
                // Replaces the one-shot error with Refreshing after the message is shown, which
                // renders through the first branch and shows the start group again.
                viewModel.stateHolder.update(EvaluationsState.Refreshing)
            }
            is EvaluationsState.StartNewInspection -> {
                binding?.groupStartNewInspection?.button?.stopLoading()
                tracker.analytics.trackEvent("CarEvaluations_StartNewEvaluationClick")
                // The state is reset before the activity starts, so the same StartNewInspection
                // state does not launch the activity a second time.
                viewModel.stateHolder.update(EvaluationsState.Refreshing)
                // Request code 2244; the outcome is read in onActivityResult, which looks only at
                // the returned inspection_id extra.
                startActivityForResult(Intent(context, StartNewInspectionActivity::class.java), 2244)
            }
            is EvaluationsState.EvaluationTimeout -> {
                // Redraws the row of the evaluation that timed out, then shows a short timeout
                // toast.
                findAdapterEvaluation(state.evaluation)
                Toast.makeText(
                    requireContext(),
                    translations.getLabel("common_timeout_error_message"),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }


    /**
     * Looks the evaluation up with indexOf, which uses equals. If it is the third item, indexOf
     * gives 2 and row 2 is rebound; if it is absent, indexOf gives -1, which the filter drops, and
     * nothing happens. A missing adapter or list also does nothing.
     */
    fun findAdapterEvaluation(evaluation: Evaluation) {
        val adapter = binding?.listAppointments?.adapter as? InspectionAdapter
        adapter?.let { a ->
            val position = a.currentList?.indexOf(evaluation)
            position?.takeIf { it >= 0 }?.let(a::notifyItemChanged)
        }

    }

    override fun onSwipeCompleted(viewHolder: RecyclerView.ViewHolder) {
        val position = viewHolder.absoluteAdapterPosition
        val adapter = binding?.listAppointments?.adapter as? InspectionAdapter
        // absoluteAdapterPosition can be NO_POSITION (-1) if the row was removed mid-swipe; get
        // would then throw, so that position returns early here too, like a null adapter or list.
        if (position == RecyclerView.NO_POSITION) return
        val evaluation = adapter?.currentList?.get(position) ?: return
        viewModel.handleEvaluationArchiveToggle(evaluation)
    }

    /**
     * Pull-to-refresh is enabled exactly when the flag is false: true disables the refresh layout
     * and false re-enables it.
     */
    override fun setSwipeEnabled(enabled: Boolean) {
        binding?.swipeRefreshLayout?.isEnabled = !enabled
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A missing extra defaults to -1, which is treated as "no inspection was created", so
        // nothing else happens for that result.
        data?.getIntExtra("inspection_id", -1)?.let { id ->
            if (id != -1) {
                session.setInspectionId(id)
                // Bundle.getInt returns 0 for an absent key, so these error calls throw only when
                // the intent has no extras bundle at all.
                val initialNavSection = data.extras?.getInt("extra_new_initial_nav_section")
                    ?: error("Missing initial nav section")
                val initialNavChild = data.extras?.getInt("extra_new_initial_nav_child")
                    ?: error("Missing initial nav sub section")
                navController?.let { nc ->
                    val args = Bundle().apply {
                        putInt("extra_inspection_id", id)
                        putBoolean("extra_new_inspection", true)
                        putInt("extra_new_initial_nav_section", initialNavSection)
                        putInt("extra_new_initial_nav_child", initialNavChild)
                    }
                    // Opens the evaluation host with the new inspection id and its initial section
                    // and child, marked as a new inspection.
                    nc.navigate(R.id.evaluation_host_fragment, args, null)
                }
            }
        }

    }

    override fun onDestroyView() {
        // Setting the RecyclerView's adapter to null makes it unregister from the adapter, which
        // is held by this fragment and outlives the view.
        binding?.listAppointments?.adapter = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The search query listener is registered on every resume and unregistered on stop.
        searchViewController.registerQueryListener(binding)
    }

    override fun onStop() {
        searchViewController.unregisterQueryListener(binding)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts collecting viewState for the view lifecycle; every renderViewState call comes
        // from this collection.
        collectInViewLifecycle(this, viewModel.viewState, NavigationObserver(this))

        binding?.let { views ->
            views.listAppointments.layoutManager = WrapContentLinearLayoutManager(
                activity
            )
            // The button's views are passed to the view model, which later answers with
            // StartNewInspection or StartInspectionError.
            views.groupStartNewInspection.button.setOnClickListener {
                viewModel.handleEvaluationCreate(views)
            }

            views.offlineGroup.offlineButton.setOnClickListener {
                viewModel.handleNavigateToOffline()
            }

            binding?.let {
                it.swipeRefreshLayout.setColorSchemeResources(R.color.blue)
                // The refresh listener receives the binding and this fragment.
                it.swipeRefreshLayout.setOnRefreshListener(PullToRefreshListener(it, this))
            }

            // One position listener serves both the main list and the search results, so taps in
            // either list reach the same handler.
            val clickListener = PositionClickListener(this)
            val textListener = SearchQueryListener(
                views,
                this
            )

            // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once the adapter
            // has observers, so the flag is set only while none are registered.
            if (inspectionAdapter.hasObservers().not()) {
                inspectionAdapter.setHasStableIds(true)
            }

            // The adapter is attached before its listener is set; the listener is read when rows
            // are clicked, not when they are bound.
            views.listAppointments.adapter = inspectionAdapter
            inspectionAdapter.listener = clickListener
            searchAdapter.listener = clickListener
            searchSuggestionAdapter.suggestionListener = textListener

            // The search view's state changes are routed to a handler that is given both adapter
            // sets and this fragment, so it can switch between the search results and the main
            // list.
            binding?.searchView?.setStateChangeListener(
                SearchEventHandler(
                    searchViewController,
                    this,
                    searchAdapter,
                    searchSuggestionAdapter,
                    this,
                    inspectionAdapter
                )
            )
            // Retrying a failed search goes through a safe click listener, with the search
            // controller, this fragment and the search adapter.
            binding?.searchError?.searchButtonRetry?.setSafeClickListener(
                SearchRetryAction(searchViewController, this, searchAdapter, this)
            )

            // The callback takes this fragment twice, as the swipe listener and as the swipe
            // validator, plus a drawer for the row's background during the swipe.
            ItemTouchHelper(
                SwipeItemCallback(
                    this@CarEvaluationsFragment,
                    this@CarEvaluationsFragment,
                    SwipeBackgroundDrawer(this@CarEvaluationsFragment)
                )
            ).apply {
                attachToRecyclerView(binding?.listAppointments)
            }
        }

        // Sent every time the view is created, including after returning from the back stack.
        tracker.analytics.trackEvent("CarEvaluationsView")
    }

    /**
     * A row is swipeable only when its evaluation has at least one swipe action. NO_POSITION, a
     * missing adapter or a null list return false. For example, position 0 holding an evaluation
     * with an empty swipeActions list gives false.
     */
    override fun canSwipe(position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return false

        val adapter = binding?.listAppointments?.adapter as? InspectionAdapter
        val evaluation = adapter?.currentList?.get(position)

        return evaluation?.swipeActions.isNullOrEmpty().not()
    }



    override fun getModel() = viewModel

    /** The list state shown before a search began, which cancelling the search shows again. */
    val lastState: UiMarker? get() = successState

    /** Records the inspection that the user opened (the evaluation session's inspection id). */
    val selectionHandler: EvaluationSessionStorage get() = session

    /** A cancelled archive confirmation: the swiped row is drawn back in place. */
    fun onArchiveCancelled(evaluation: Evaluation) = findAdapterEvaluation(evaluation)
}
