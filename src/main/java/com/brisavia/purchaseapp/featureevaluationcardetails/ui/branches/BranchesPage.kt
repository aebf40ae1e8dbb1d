package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpFragment
import app.base.StateReducer
import app.base.UiMarker
import app.base.subscribe
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import branchlist.BranchItem
import branchlist.SelectionState
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentBranchesBinding
import inspection.branch.BranchAdapter
import inspection.branch.BranchSelectionListener
import lanvilia.TranslationsWrapper
import model.BranchUi
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import routes.PiVinFlowDirections
import settings.UserSettings
import usersettings.SaveUserBranchRequest
import viewbinding.getValue
import viewbinding.viewBindings
import vinflow.fullEvaVinFlowDirections

/**
 * The branch choice of a new inspection (nav_new_inspection's display_locations_fragment, which the evaluation type page
 * opens with the user's id once the type is chosen): the merchant's branches, the one the user chose last (else the first
 * by name) selected; the selection is saved for the user when the page stops, and next goes on to the chosen type's
 * first page. Written from the left-out BranchesFragment.kt, another rendering of it (its binding delegates, list helpers,
 * sorters and click listeners stand nowhere), over the built BranchesViewModel and its reducer.
 */
internal class BranchesFragment :
    BaseMvpFragment<BranchesViewModel, UiMarker>(R.layout.fragment_branches),
    BranchSelectionListener {

    val viewModel: BranchesViewModel by viewModel()
    internal val adapter: BranchAdapter by inject()
    private val translations: TranslationsWrapper by inject()
    val binding by viewBindings(FragmentBranchesBinding::bind)

    /** The new inspection's controller (StartNewInspectionActivity's host). */
    val navController: NavController?
        get() = activity?.let { Navigation.findNavController(it, R.id.navHostCarDetailsFragment) }

    /** Null when the page has no arguments; nothing is loaded or saved then. */
    val userId by lazy { arguments?.getLong("userId") }

    override fun getModel() = viewModel

    override fun renderViewState(state: UiMarker) {
        when (val state = state as BranchesState) {
            BranchesState.Loading -> userId?.let { viewModel.dispatchCommand(BranchesCommand.ObtainBranches(it)) }
            BranchesState.Done -> binding?.apply {
                buttonNext.isEnabled = false
                groupEmptyView.isVisible = false
                groupErrorView.isVisible = false
            }
            is BranchesState.Success -> {
                val items = state.items
                binding?.apply {
                    progressBar.isVisible = false
                    groupEmptyView.isVisible = items.isEmpty()
                    groupErrorView.isVisible = false
                    buttonNext.isVisible = items.isNotEmpty()
                    buttonNext.isEnabled = items.any { it.selectionState == SelectionState.SELECTED }
                    adapter.branches = items.sortedWith(compareBy(BranchSortFirst, BranchSortSecond))
                    adapter.notifyDataSetChanged()
                    recyclerView.post { recyclerView.scrollToPosition(0) }
                }
                // keeps the evaluation type on the destination, where the activity reads it when the flow ends
                val type = viewModel.evaluationType ?: navController?.graph?.arguments?.get(EVALUATION_TYPE)?.defaultValue as? EvaluationType
                type?.let {
                    navController?.currentDestination?.addArgument(EVALUATION_TYPE, NavArgument.Builder()
                        .setType(NavType.EnumType(EvaluationType::class.java)).setDefaultValue(it).setIsNullable(false).build())
                }
                viewModel.setEvaluationTypeDataPrevState(getEvaluationType())
            }
            BranchesState.Idle -> navController?.popBackStack()
            is BranchesState.Error -> binding?.apply {
                groupErrorView.isVisible = true
                tvError.text = translations.getLabelByName(state.message)
                progressBar.isVisible = false
            }
        }
    }

    fun getEvaluationType(): EvaluationType =
        navController?.currentDestination?.arguments?.get(EVALUATION_TYPE)?.defaultValue as? EvaluationType
            ?: throw IllegalStateException("missing evaluationType in nav graph")

    override fun onBranchSelected(branchUi: BranchUi) {
        binding?.buttonNext?.isEnabled = true
    }

    /** The selected branch is saved for the user on every stop, so leaving the page keeps the choice. */
    override fun onStop() {
        userId?.let { userId ->
            adapter.getSelectedBranch()?.let {
                @Suppress("UNCHECKED_CAST")
                val save = viewModel.userSaveUseCase as ObservableUseCase<SaveUserBranchRequest, Any>
                viewModel.subscribe(save.executeObservable(SaveUserBranchRequest(userId.toInt(), it.id))) {}
            }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.selectionListener = this
        binding?.recyclerView?.apply {
            adapter = this@BranchesFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        userId?.let { userId ->
            binding?.buttonNext?.setOnClickListener { NextClickListener(this, userId)() }
            binding?.buttonTryAgain?.setOnClickListener(RetryClickListener(this, userId))
            binding?.buttonGoToInspectionList?.setOnClickListener { activity?.finish() }
        }
        // a location created meanwhile reloads the list
        parentFragmentManager.setFragmentResultListener("CreateLocationFragmentResult", viewLifecycleOwner) { _, _ ->
            userId?.let { viewModel.dispatchCommand(BranchesCommand.ObtainBranches(it)) }
        }
    }

    companion object {
        /** The argument that the evaluation type page sets on the graph and the activity reads back. */
        const val EVALUATION_TYPE: String = "EVALUATION_TYPE"

        val INITIALIZER: Module = module {
            viewModel<BranchesViewModel>(definition = BranchesViewModelDefinition)
            single<BranchesStateReducer>(definition = StateReducerDefinition)
            single<BranchMapper>(definition = ViewStateMapperDefinition)
            factory<BranchAdapter>(definition = ActionHandlerFactoryDefinition)
            single(definition = ActionHandlerDefinition)
        }
    }
}

/** The chosen branch first, the others by name. */
internal val BranchSortFirst: (BranchItem) -> Comparable<*> = { it.selectionState != SelectionState.SELECTED }
internal val BranchSortSecond: (BranchItem) -> Comparable<*> = { it.branch.name.lowercase() }

/** Next: the chosen branch's first page of the chosen evaluation type (a walk-in asks for the customer first). */
internal class NextClickListener(private val fragment: BranchesFragment, private val userId: Long) : () -> Unit {
    override fun invoke() {
        val branch = fragment.adapter.getSelectedBranch() ?: return
        val navController = fragment.navController ?: return
        when (fragment.getEvaluationType()) {
            EvaluationType.FULL_EVA_VOLVO -> navController.navigate(R.id.customer_info_fragment,
                bundleOf("editMode" to false, "branchId" to branch.id, "userId" to userId))
            EvaluationType.FULL_EVA -> navController.navigate(
                fullEvaVinFlowDirections(branch.id, userId, "", 0, branch.isLicensePlateCallEnabled))
            EvaluationType.PI -> navController.navigate(PiVinFlowDirections(branch.id, userId, branch.isLicensePlateCallEnabled))
        }
    }
}

/** The reducer's result for a command, as RetryClickListener posts it. */
internal fun <C, S> StateReducer<C, S>.process(command: C): S = reduce(command)

/** The page's commands go through the reducer, whose callback loads the branches. */
internal fun BranchesViewModel.dispatchCommand(command: BranchesCommand) = liveState.postValue(stateReducer.process(command))

/** The chosen type is kept as the page's saved state, which the view model reads back when recreated. */
internal fun BranchesViewModel.setEvaluationTypeDataPrevState(type: EvaluationType) {
    evaluationType = type
    savedStateHandle["PREV_STATE"] = type
}

internal val <T : Any> NetworkResult<T>.networkState get() = result

/** The branch the user chose last, if any. */
internal val UserSettings.selectedBranchId: Int? get() = branchId
