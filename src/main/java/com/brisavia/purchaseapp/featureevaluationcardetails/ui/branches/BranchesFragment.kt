/*
 * Shows a user's branches in a list and redraws the screen for each state its view model emits.
 * renderViewState picks the case: Loading asks for branches by userId, Success fills and sorts the
 * adapter, Done and Error update the buttons and the empty or error views, and Idle pops the back
 * stack. On Success the evaluation type is saved as an argument on the current navigation
 * destination, and getEvaluationType reads it back from there. onViewCreated connects the adapter,
 * buttons and a result listener. onStop saves the branch that is selected in the adapter.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.base.flow.BaseMvpFragment
import app.base.UiMarker
import inspection.branch.BranchAdapter
import inspection.branch.BranchSelectionListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentBranchesBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.ViewBranchesEmptyListBinding
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.ViewBranchesTryAgainBinding
import app.di.BranchesModule
import domain.BranchUi
import domain.SaveBranchParams
import dsl.module
import extensions.bind
import extensions.hideAll
import extensions.setupVerticalList
import injection.inject
import kotlin.comparisons.compareBy
import localization.CarDetailsSaveFactory
import modules.loadKoinModules
import androidx.navigation.NavArgument
import navigation.NavController
import navigation.NavHostUtil
import androidx.navigation.NavType
import presentation.BranchSortFirst
import presentation.BranchSortSecond
import presentation.BranchUiMapper
import presentation.GoToInspectionListClickListener
import presentation.NextClickListener
import presentation.ScrollPostRunnable
import presentation.SelectionState
import results.setResultListener
import lanvilia.TranslationsWrapper
import app.bundle.BundleFactory

internal class BranchesFragment :
    BaseMvpFragment(R.layout.fragment_branches),
    BranchSelectionListener {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of the view model must happen on
     * one thread only.
     */
    override val viewModel: BranchesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        BranchesViewModelCreator(this, BundleFactory, FragmentProvider(this))
    )

    /**
     * Each delegate's get() is used with ?. throughout, so any view it returns may be absent and
     * is then skipped without error.
     */
    private val bindingDelegate: FragmentBindingDelegate<FragmentBranchesBinding> =
        FragmentBindingFactory.create(this, FragmentBranchesBinding::bind)
    private val emptyListBinding: FragmentBindingDelegate<ViewBranchesEmptyListBinding> =
        FragmentBindingFactory.create(this, ViewBranchesEmptyListBinding::bind)
    private val tryAgainBinding: FragmentBindingDelegate<ViewBranchesTryAgainBinding> =
        FragmentBindingFactory.create(this, ViewBranchesTryAgainBinding::bind)

    /**
     * The adapter is registered as a Koin factory in INITIALIZER, so each injection builds a new
     * instance.
     */
    private val adapter: BranchAdapter by inject()

    /**
     * If no context is attached on first access, null is cached for good, and later error labels
     * then come out as null text.
     */
    private val translations: TranslationsWrapper? by lazy {
        context?.let { CarDetailsSaveFactory.create(it) }
    }

    /**
     * As with translations, a missing activity on first access caches null, and every later
     * navigation call is then skipped.
     */
    val navController: NavController? by lazy {
        activity?.let {
            NavHostUtil.findNavController(it, R.id.navHostCarDetailsFragment)
        }
    }
    /**
     * This is null only when there are no arguments; Bundle.getLong returns 0 for a missing key.
     */
    private val userId by lazy { arguments?.getLong("userId") }

    val binding: FragmentBranchesBinding?
        get() = bindingDelegate.get()

    override fun renderViewState(viewState: UiMarker) {
        when (val state = viewState as BranchesState) {
            BranchesState.Loading -> userId?.let { viewModel.dispatchCommand(BranchesCommand.ObtainBranches(it)) }
            BranchesState.Done -> {
                binding?.let {
                    // Done disables Next and hides both overlay groups but leaves the progress bar
                    // as it is.
                    it.buttonNext.isEnabled = false
                    hideAll(listOf(emptyListBinding.get()?.groupEmptyView, tryAgainBinding.get()?.groupErrorView))
                }
            }
            is BranchesState.Success -> {
                val branchesUi = state.items
                binding?.let {
                    it.progressBar.isVisible = false
                    hideAll(listOf(emptyListBinding.get()?.groupEmptyView, tryAgainBinding.get()?.groupErrorView))
                    // Next is enabled if at least one item is SELECTED, e.g. five branches with
                    // one selected gives enabled.
                    it.buttonNext.isEnabled = branchesUi.any { branchUi ->
                        branchUi.state == SelectionState.SELECTED
                    }
                    if (branchesUi.isNotEmpty()) {
                        it.buttonNext.isVisible = true
                        // BranchSortSecond only orders items that BranchSortFirst ranks as equal;
                        // the whole list is replaced, so the full data set is refreshed.
                        adapter.branches = branchesUi.sortedWith(compareBy(BranchSortFirst, BranchSortSecond))
                        adapter.notifyDataSetChanged()
                        // The scroll is posted to the list's queue, so it runs later rather than
                        // during this adapter update.
                        it.recyclerView?.post(ScrollPostRunnable(it))
                    } else {
                        it.buttonNext.isVisible = false
                        // This binding is the same one as the outer let; it only hides the
                        // progress bar and shows the empty group.
                        binding?.let { bindingData ->
                            emptyListBinding.get()?.groupEmptyView?.isVisible = true
                            bindingData.progressBar.isVisible = false
                        }
                    }
                }
                // Keeps the evaluation type on the current destination so getEvaluationType() can read it back
                (viewModel.evaluationType ?: graphEvaluationType)?.let { evaluationType ->
                    navController?.currentDestination?.addArgument(
                        EVALUATION_TYPE,
                        NavArgument.Builder()
                            .setType(NavType.EnumType(EvaluationType::class.java))
                            .setDefaultValue(evaluationType)
                            .setIsNullable(false)
                            .build()
                    )
                }
                // This throws if no evaluation type was available now and none was stored before.
                getEvaluationType().let { viewModel.setEvaluationTypeDataPrevState(it) }
            }
            // Idle leaves the screen by popping the navigation back stack.
            BranchesState.Idle -> navController?.popBackStack()
            is BranchesState.Error -> {
                val errorMessage = state.message
                binding?.let {
                    // The message is used as a label name for the translation lookup, not shown as
                    // it is.
                    val errorText = translations?.getLabelByName(errorMessage)
                    tryAgainBinding.get()?.groupErrorView?.isVisible = true
                    tryAgainBinding.get()?.tvError?.text = errorText
                    it.progressBar.isVisible = false
                }
            }
        }
    }

    /**
     * The value is kept as the argument's default value; a missing argument or one of another type
     * throws IllegalStateException.
     */
    fun getEvaluationType(): EvaluationType {
        val argument = navController?.currentDestination?.arguments?.get(EVALUATION_TYPE)
        return argument?.defaultValue as? EvaluationType
            ?: throw IllegalStateException("missing evaluationType in nav graph")
    }

    override fun onBranchSelected(model: BranchUi) {
        // Any selection enables Next; nothing in this class disables it again when a selection is
        // cleared.
        binding?.buttonNext?.isEnabled = true
    }

    override fun onStop() {
        // The save runs only when both a userId and a selected branch exist, and it happens before
        // super.onStop.
        userId?.let { userId ->
            adapter.getSelectedBranch()?.let {
                viewModel.subscribe(viewModel.saveBranchUseCase.execute(SaveBranchParams(it.id, userId)))
            }
        }
        super.onStop()
    }

    @Suppress("detekt.LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before the list gets the adapter, so onBranchSelected reaches this
        // fragment.
        adapter.selectionListener = this

        binding?.let {
            it.recyclerView?.run {
                // The this@ label is needed because a plain adapter inside run would mean the
                // RecyclerView's own property.
                adapter = this@BranchesFragment.adapter
                setupVerticalList(context)
            }
        }

        // Without a userId, none of the three buttons gets a click listener.
        userId?.let { userId ->
            binding?.buttonNext?.bind(NextClickListener(this, userId))
            tryAgainBinding.get()?.buttonTryAgain?.bind(RetryClickListener(this, userId))
            emptyListBinding.get()?.buttonGoToInspectionList?.bind(GoToInspectionListClickListener(this))
        }
        // Any result under this key reloads the branches; the result bundle itself is ignored.
        setResultListener("CreateLocationFragmentResult") { _, _ ->
            userId?.let { userId ->
                viewModel.dispatchCommand(BranchesCommand.ObtainBranches(userId))
            }
        }
    }

    companion object {
        const val EVALUATION_TYPE: String = "EVALUATION_TYPE"

        /**
         * BranchesModule is loaded first; the view model and adapter are per-request factories,
         * while the reducer, mapper and action handler are shared singles.
         */
        val INITIALIZER = module {
            loadKoinModules(BranchesModule.branchesModule)
            factory<BranchesViewModel>(definition = BranchesViewModelDefinition)
            single<BranchesStateReducer>(definition = BranchesStateReducerDefinition)
            single<BranchUiMapper>(definition = BranchUiMapperDefinition)
            factory<BranchAdapter>(definition = BranchAdapterDefinition)
            single<BranchesActionHandler>(definition = BranchesActionHandlerDefinition)
        }
    }
}
