/*
 * Hosts the car-quality evaluation screen: an item list drawn by an injected ProgressPresenter
 * sits beside a nested navigation host, and both follow the HostState values that HostViewModel
 * emits and renderViewState handles. Tapping an item does not select it straight away. It hands
 * the selection work to the view model's non-saved-data check as a deferred action.
 * renderViewState handles ShowNonSavedDataDialog and RunBlockedAction states, each carrying a
 * blocked action, and moves the nested host on ItemSelected. Most one-shot states are followed by
 * emitting NoChange, which falls into the no-op branch so the state is not handled twice. On
 * recreation the screen is rebuilt from the view model's cached content if there is any, otherwise
 * it is loaded again.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import android.os.Bundle
import android.view.View
import app.base.BaseMvpFragment
import app.base.UiMarker
import org.koin.core.annotation.KoinInternalApi
import bindingdelegate.viewBinding
import velravio.ProgressPresenter
import velravio.SelectionHelper
import app.di23.VelraVioHostModule
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentQualityHostBinding
import app.inspection.ConfirmNonSavedDataDeps
import app.inspection.ui.dynamicFeature
import app.buildyear.EvaluationItemListener
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import app.ui.compose.addDividerIfLinear
import modules.install
import androidx.navigation.findNavController
import androidx.navigation.NavController
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import parameters.parametersOf
import org.koin.androidx.viewmodel.scope.emptyState
import viewmodel.resolveViewModel

class VelraVioHostFragment :
    BaseMvpFragment<HostViewModel, UiMarker>(
        R.layout.fragment_quality_host
    ) {

    /**
     * Module for this feature: the factory entries give each injection a new SelectionHelper,
     * ProgressPresenter and ViewModelModule, while HostReducer is a single shared instance.
     */
    companion object {
        @JvmField
        val hostModule = dynamicFeature {
            install(VelraVioHostModule.module)
            factory { ViewModelModule(this, it) }
            factory { SelectionHelper() }
            factory { ProgressPresenter() }
            single { HostReducer() }
        }
    }

    /**
     * Stays null until onViewCreated sets it, so every navController?. call made earlier does
     * nothing.
     */
    private var navController: NavController? = null

    val binding = viewBinding(FragmentQualityHostBinding::bind)

    val adapter: ProgressPresenter by inject()

    val highlightsHelper: SelectionHelper by inject()

    /**
     * inject is lazy, so args.inspectionId is read only when dialogLauncher is first used, not
     * when the fragment is constructed.
     */
    private val dialogLauncher: ConfirmNonSavedDataDeps by inject(
        parameters = {
            parametersOf(args.inspectionId)
        }
    )

    /**
     * Computed once on first access, then reused for every dispatch and dialog.
     */
    val args by lazy {
        session.getEvaluationParams()
    }

    // Resolved with creation extras built from the state bundle, falling back to the defaults
    @OptIn(KoinInternalApi::class)
    val viewModel: HostViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE means the lazy has no locking, so the first access must come
        // from a single thread.
        resolveViewModel(
            HostViewModel::class,
            viewModelStore,
            emptyState().invoke().toExtras(this) ?: let {
                // Used only when the state bundle yields no extras.
                defaultViewModelCreationExtras
            },
            null,
            getKoinScope(),
            null
        )
    }

    override fun getModel() = viewModel

    override fun onModelReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated: restore the cached state if there is one, otherwise load again
        if (savedInstanceState != null) {
            // A recreated fragment is a new instance, so the controller has to be looked up again
            // from the new view.
            navController =
                view.findViewById<View>(R.id.navHostVelraVioFragment)
                    .findNavController()
            // Clearing the listener means taps are ignored until a Restore render installs
            // ProgressListener.
            adapter.listener = null
            with(viewModel) {
                getCachedContent()?.apply {
                    liveState.emit(HostState.Restore(this.list, this.nextDestination))
                } ?: liveState.emit(HostState.Loading)
            }
            // Loading installs no listener when rendered, so without cached content it goes in here.
            if (viewModel.getCachedContent() == null) adapter.listener = ProgressListener(this)
        } else {
            // Skipped when the field is already set, which keeps the existing controller and
            // listener.
            if (navController == null) {
                navController =
                    view.findViewById<View>(R.id.navHostVelraVioFragment)
                        .findNavController()
                adapter.listener = object : EvaluationItemListener {
                    override fun onItemSelected(
                        progressData: EvaluationItem,
                        position: Int?
                    ) {
                        // The selection steps run later as the action, not here; skipConfirmDialog
                        // is taken from isForceLoad.
                        viewModel.checkSavedData(
                            params = CheckNonSavedDataParams(
                                inspectionId = args.inspectionId,
                                userId = args.userId,
                                trigger = CheckNonSavedDataTrigger(skipConfirmDialog = isForceLoad)
                            ),
                            action = {
                                viewModel.liveState.emit(HostState.NoChange)
                                with(highlightsHelper) {
                                    // selectItem comes from the SelectionHelper receiver and marks
                                    // the tapped item in the adapter's items; a full
                                    // notifyDataSetChanged then redraws the whole list.
                                    val currentItem = adapter.items
                                    currentItem.selectItem(progressData)
                                }
                                adapter.notifyDataSetChanged()
                                viewModel.dispatch(HostEvent.OnMenuItemSelected(progressData))
                            }
                        )
                        // Scrolling happens straight away, whether or not the deferred action has
                        // run yet; a null position means no scroll.
                        position?.apply {
                            binding.bindingOrNull()?.recyclerView?.scrollToPosition(position)
                        }
                    }
                }
            }
        }

        // Inside run, a bare adapter would mean RecyclerView.adapter, so the fragment's presenter
        // needs the qualified this; with no binding, the whole block is skipped.
        binding.bindingOrNull()?.recyclerView?.run {
            addDividerIfLinear(context)
            adapter = this@VelraVioHostFragment.adapter
        }
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            is HostState.Restore -> {
                // Setting the graph again restarts the nested host at its start destination, with
                // the fragment's arguments.
                navController?.setGraph(R.navigation.nav_car_quality, arguments)
                adapter.updateItems(
                    list = viewState.list
                )
                // Restore re-marks the last destination and installs the listener, then fetches
                // fresh data for the current child.
                with(highlightsHelper) {
                    val lastDestination = viewState.nextDestination
                    adapter.items.selectItem(lastDestination)
                    adapter.notifyDataSetChanged()
                    adapter.listener = ProgressListener(this@VelraVioHostFragment)
                    viewModel.liveState.emit(HostState.NoChange)
                    viewModel.dispatch(
                        HostEvent.GetData(
                            inspectionId = args.inspectionId,
                            userId = args.userId,
                            childDestinationId = childId
                        )
                    )
                }
            }
            is HostState.Success -> {
                navController?.setGraph(R.navigation.nav_car_quality, arguments)
                adapter.updateItems(
                    list = viewState.list
                )

                // If nextDestination is null the first item is used, so an empty list with no
                // destination makes first() throw NoSuchElementException.
                adapter.onProgress(
                    viewState.nextDestination ?: viewState.list.first(),
                    null
                )

            }
            is HostState.Loading -> {
                viewModel.dispatch(
                    HostEvent.GetData(
                        inspectionId = args.inspectionId,
                        userId = args.userId,
                        childDestinationId = childId
                    )
                )
            }
            is HostState.ItemSelected -> {
                // The item's position is passed to navigate as a destination id, not as a list
                // index.
                viewModel.setUpCashData(viewState.item)
                setChildId(viewState.item.position)
                navController?.navigate(viewState.item.position, null, null)
                viewModel.liveState.emit(HostState.NoChange)
            }
            is HostState.ShowNonSavedDataDialog -> {
                dialogLauncher.invoke(
                    context = requireContext(),
                    params = ConfirmNonSavedDataParams(
                        inspectionId = args.inspectionId,
                        userId = args.userId
                    ),
                    currentScreen = viewState.currentScreen,
                    onConfirm = { viewState.runBlockedAction.invoke() }
                )
                // NoChange is emitted as soon as the dialog is shown, without waiting for the
                // user; the blocked action runs only through onConfirm.
                viewModel.liveState.emit(HostState.NoChange)
            }

            is HostState.RunBlockedAction -> {
                // Here the blocked action runs with no dialog, and no NoChange is emitted
                // afterwards.
                viewState.runBlockedAction.invoke()
            }
            else -> {
                /**no-op **/
            }
        }
    }
}
