/*
 * Hosts a nested navigation graph of car-picture screens next to a vertical list of evaluation
 * items, and draws whatever HostAction state its view model publishes. Idle starts loading,
 * Success and RestoreState set the graph and fill the list, ItemSelected navigates, and
 * ShowNonSavedDataDialog asks the user to confirm. A tap on a list item first goes through the
 * view model's unsaved-data check, and only then becomes ItemSelected. The last Success state is
 * read from savedStateHandle under "PREV_STATE" and is kept up to date on each navigation, so a
 * recreated fragment returns to the same item. Several branches finish by posting Reset so that a
 * state delivered again does not repeat its side effect.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.base.BaseMvpFragment
import app.base.UiMarker
import dialog.viewBinding
import app.buildyear.EvaluationItemListener
import app.di28.ElbeVoHostModule
import app.inspection.ConfirmNonSavedDataDeps
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.ConfirmNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import app.inspection.showDialog
import app.ui.compose.setupVerticalList
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import com.brisavia.purchaseapp.featureevaluationcarpictures.databinding.FragmentElbeVoHostBinding
import edit.host.EditDataManager
import edit.host.EditPresenter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

class ElbeVoHostFragment :
    BaseMvpFragment<ElbeVoHostViewModel, HostAction>(R.layout.fragment_car_pictures_host) {

    /**
     * Stays null until onViewCreated finds the nested controller; every navigation call uses a
     * safe call, so before then those calls do nothing.
     */
    private var navController: NavController? = null
    val viewModel: ElbeVoHostViewModel by stateViewModel()
    val binding by viewBinding(FragmentElbeVoHostBinding::bind)
    private val adapter: EditPresenter by inject()
    override fun onModelReady() {}
    override fun getModel() = viewModel
    /**
     * Parsed lazily from the screen arguments on first access and reused after that.
     */
    val args by lazy { screenArgs().parse() }
    /**
     * The inspection id is handed to Koin as a parameter when this dependency is first used.
     */
    private val confirmDeps: ConfirmNonSavedDataDeps by inject { parametersOf(args.inspectionId) }

    override fun renderViewState(viewState: HostAction) {
        // Idle asks the view model to load the items, passing childId as the step to select.
        when (viewState) {
            is HostAction.Idle -> viewModel.loadElbeVo(
                inspectionId = args.inspectionId,
                currentId = args.userId,
                selectedStep = childId
            )

            is HostAction.Success -> {

                // reading the graph fails while no graph has been set yet
                runCatching { navController?.graph }.fold(
                    onFailure = {
                        navController?.setGraph(R.navigation.nav_car_pictures, arguments)
                        adapter.updateItems(viewState.list)
                        adapter.onItemSelected(
                            viewState.nextDestination ?: viewState.list.first(),
                            null
                        )
                    },
                    onSuccess = {
                        viewState.nextDestination?.let {
                            // The graph already exists, so only the selection moves, and only when
                            // a next destination was given.
                            adapter.onItemSelected(it, null)
                        }
                    }
                )
            }

            is HostAction.ItemSelected -> {
                // The item's position doubles as a destination id; for example, with main photos
                // on screen, an item whose position is show_main_photos_fragment causes no
                // navigation.
                val isMainPhotosIsOnScreen =
                    navController?.currentDestination?.id == R.id.main_photos_fragment
                if (isMainPhotosIsOnScreen && viewState.item.position != R.id.show_main_photos_fragment) {

                    openDestination(viewState.item)

                    // Returning here keeps the second check below from running against the
                    // destination that openDestination has just navigated to.
                    return
                }
                val isEvneTiaIsOnScreen =
                    navController?.currentDestination?.id == R.id.additional_photos_fragment
                if (isEvneTiaIsOnScreen && viewState.item.position != R.id.show_additional_photos_fragment) {
                    openDestination(viewState.item)
                }
            }

            is HostAction.RestoreState -> {
                // Sets the graph without checking for an existing one, then selects the saved
                // destination or the first item; an empty list makes first() throw.
                navController?.setGraph(R.navigation.nav_car_pictures, arguments)
                adapter.updateItems(viewState.evaluationList)
                adapter.onItemSelected(
                    viewState.nextDestination ?: viewState.evaluationList.first(),
                    null
                )

                // The listener is installed again here because onViewCreated cleared it on
                // recreation.
                adapter.listener = object : EvaluationItemListener {
                    override fun onItemSelected(progressData: EvaluationItem, moveTo: Int?) {
                        viewModel.checkSavedDataAndRun(
                            CheckNonSavedDataParams(
                                inspectionId = args.inspectionId,
                                userId = args.userId, trigger = CheckNonSavedDataTrigger(false)
                            )
                        ) {
                            // ItemSelected is posted only when the check runs this callback; the
                            // scroll below happens either way.
                            viewModel.liveState.value =
                                HostAction.ItemSelected(progressData)
                        }
                        moveTo?.let {
                            binding?.recyclerView?.scrollToPosition(it)
                        }
                    }

                }
                viewModel.liveState.value = HostAction.Reset
            }

            is HostAction.ShowNonSavedDataDialog -> {
                // BlockedActionRunner wraps the current state so that the action which was held
                // back can run after the user confirms.
                confirmDeps.showDialog(
                    context = requireContext(),
                    params = ConfirmNonSavedDataParams(
                        args.inspectionId, userId = args.userId
                    ),
                    screen = viewState.currentScreen,
                    blockedAction = BlockedActionRunner(viewState)
                )
                viewModel.liveState.value = HostAction.Reset
            }

            is HostAction.RunBlockedAction ->
                viewState.runBlockedAction()

            is HostAction.Reset -> {}
        }

    }

    /**
     * Records the child id and updates the saved Success state's nextDestination, then navigates
     * and resets; a later restore reopens this item.
     */
    private fun openDestination(item: EvaluationItem) {
        setChildId(item.position)
        // Nothing is written when no Success state has been stored yet.
        viewModel.savedStateHandle.get<HostAction.Success>("PREV_STATE")?.let { prevState ->
            viewModel.savedStateHandle.set("PREV_STATE", prevState.copy(nextDestination = item))
        }
        navController?.navigate(item.position, null, null)
        viewModel.liveState.value = HostAction.Reset
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreation path: the nested controller is looked up again, and the state is rebuilt from
        // PREV_STATE if present, otherwise loading starts over from Idle.
        if (savedInstanceState != null) {
            val savedNavController =
                view.findViewById<View>(R.id.navElbeVoHostFragment)
            savedNavController.apply {
                navController = findNavController()
            }
            // Cleared so that taps cannot reach an old listener until RestoreState installs a new
            // one.
            adapter.listener = null

            val state = viewModel.savedStateHandle.get<HostAction.Success>("PREV_STATE")
            state?.let { restoreState ->
                viewModel.liveState.value = HostAction.RestoreState(
                    restoreState.list,
                    restoreState.nextDestination
                )
            } ?: run {
                viewModel.liveState.value = HostAction.Idle
            }
        } else if (navController == null) {
            val savedNavController =
                view.findViewById<View>(R.id.navElbeVoHostFragment)
            savedNavController.apply {
                navController = findNavController()
            }

            adapter.listener = object : EvaluationItemListener {
                override fun onItemSelected(progressData: EvaluationItem, moveTo: Int?) {
                    viewModel.checkSavedDataAndRun(
                        CheckNonSavedDataParams(
                            inspectionId = args.inspectionId,
                            userId = args.userId, trigger = CheckNonSavedDataTrigger(false)
                        )
                    ) {
                        viewModel.liveState.value =
                            HostAction.ItemSelected(progressData)
                    }
                    moveTo?.let { binding?.recyclerView?.scrollToPosition(moveTo) }
                }
            }
        }
        // The adapter is attached to the list each time a view is created, on both paths.
        binding?.recyclerView?.apply {
            setupVerticalList(context)
            // The qualified this is needed because RecyclerView has its own adapter property.
            adapter = this@ElbeVoHostFragment.adapter
        }
    }

    companion object {
        /**
         * Koin module for this screen: the view model gets its three use cases by qualifier name
         * plus one unqualified dependency.
         */
        val elbeVoHostModule = module {
            // Loading ElbeVoHostModule here makes the qualified use cases available before
            // the view model below asks for them.
            loadKoinModules(ElbeVoHostModule.module)

            viewModel {
                ElbeVoHostViewModel(
                    get(qualifier = named("ElbeVoHostUseCase")),
                    get(qualifier = named("CheckNonSavedDataUseCase")),
                    get(qualifier = named("SetNonSavedDataScreenUseCase")),
                    get()
                )
            }
            // Factories give a new EditDataManager and EditPresenter on every injection, and each
            // presenter gets its own manager.
            factory { EditDataManager() }
            factory { EditPresenter(get()) }
        }
    }
}
