/*
 * Shows the damage highlights of one inspection and lets the user add, edit, delete, confirm or
 * skip them. A DamagesViewModel resolved from the component scope loads, adds, removes and saves
 * highlights, and renderViewState draws its states into a RecyclerView backed by DamagesAdapter
 * and two view switchers. Adding opens FlowActivity and editing opens VelraVioEditActivity, while
 * onActivityResult reacts to results by request code. The companion module supplies the view model
 * with named use cases, plus the adapter and the tracker.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import app.damage.highlights.DamageActionsListener
import app.damage.highlights.DamagesAdapter
import app.damage.highlights.DamagesState
import app.damage.highlights.DamagesViewModel
import app.damage.highlights.InitialState
import app.damage.highlights.LoadedState
import app.damage.highlights.LoadingState
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import parameters.parametersOf
import app.highlight.RemoveHighlightParams
import app.highlight.SubmitHighlightsParams
import app.di23.VelraVioModule2
import app.options.EditArguments
import ui.bind
import ui.setupVerticalList
import app.util3.EvaluationParams
import velravio.TrackerContext
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentHighlightsBinding
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.VelraVioEditActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import solrira.nonsaveddata.NonSavedDataScreen
import dsl.ModuleFactory
import injection.Module
import viewmodel.resolveViewModel
import inspection.highlight.IAHighlightGetParams
import inspection.highlight.IAHighlightInputParams
import modules.install
import scopes.componentScope
import viewbinding.viewBinding
import org.koin.core.qualifier.named
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera.GardeRaItemFactory

internal class VelraVioHighlightsFragment :
    BaseAnalyticsFragment<DamagesViewModel, UiMarker>(R.layout.fragment_highlights), DamageActionsListener {

    /**
     * Resolved once per fragment, so the list shown and the list checked in currentListChecked are
     * the same adapter; error flags set there show up in its rows.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get<DamagesAdapter>()
    }

    /**
     * The inspection id is passed as a definition parameter, so the first read also reads the
     * evaluation params from session.
     */
    private val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        componentScope().get<TrackerContext> { parametersOf(evaluationParams().inspectionId) }
    }

    /**
     * Used by the confirm and skip handlers, which pass the fragment itself.
     */
    private fun inspectionIdOf(fragment: VelraVioHighlightsFragment): Int {
        return fragment.evaluationParams().inspectionId
    }

    /**
     * NONE skips locking, so every read is expected on a single thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            DamagesViewModel::class,
            viewModelStore,
            defaultViewModelCreationExtras,
            null,
            componentScope(),
            null
        )
    }

    private val binding by viewBinding(FragmentHighlightsBinding::bind)
    private val analyticsSection: AnalyticsDurationSection = AnalyticsDurationSection.CQ_HIGHLIGHTS

    override fun getDurationSection(): AnalyticsDurationSection {
        return analyticsSection
    }

    fun damagesViewModel(): DamagesViewModel = viewModelLazy.value

    override fun getModel(): DamagesViewModel = damagesViewModel()

    /**
     * Flags each item whose car part is null or blank, or that has no images, and returns true
     * only when no item was flagged. For example, with two items where only the second has an
     * empty image list, the second is flagged, the list is redrawn and false is returned, so
     * confirm saves nothing. hasNoError becomes true as soon as any item fails.
     */
    private fun currentListChecked(): Boolean {
        val currentList = adapterLazy.value.currentList
        var hasNoError = false
        currentList.forEach {
            when {
                it.carPart.isNullOrBlank() || it.highlightImages.isEmpty() -> {
                    it.isInErrorState = true
                    hasNoError = true
                }

                else -> {
                }
            }
        }
        // The flags are changed on the existing items rather than through a new list, so the whole
        // list is rebound for them to be drawn.
        if (hasNoError) adapterLazy.value.notifyDataSetChanged()
        return !hasNoError
    }

    /**
     * The session params are read once, on first use, and reused for every request.
     */
    private val paramsLazy = lazy {
        session.evaluationParams()

    }

    private fun evaluationParams(): EvaluationParams {
        return paramsLazy.value
    }

    /**
     * Runs when the view is created and again when a result comes back with request code 2786.
     */
    fun loadHighlights() {
        damagesViewModel().loadDamages(
            IAHighlightGetParams(
                inspectionId = evaluationParams().inspectionId,
                userId = evaluationParams().userId
            )
        )
    }

    override fun onEditClick(id: String) {
        startEdit(id)
    }

    private fun startEdit(id: String) {
        VelraVioEditActivity.Launcher.start(
            this,
            EditArguments(
                userId = evaluationParams().userId,
                inspectionId = evaluationParams().inspectionId,
                highlightId = id,
                isNewFlow = false,
                sectionEnum = analyticsSection
            )
        )
    }

    /**
     * The click is tracked even when the view model has no flowModel, in which case nothing opens.
     * FlowActivity gets the current flow model followed by the initial one.
     */
    private fun onAddHighlightClick() {
        trackerLazy.value.addHighlightClick()

        val flowModel = damagesViewModel().flowModel ?: return
        FlowActivity.Launcher.start(
            this,
            FlowActivityArguments(
                flowModels = listOf(flowModel, damagesViewModel().initialFlowModel),
                flowModel.getTranslationKey(),
                analyticsSection = analyticsSection,
            )
        )
    }

    override fun onDeleteClick(id: String) {
        damagesViewModel().removeHighlights(
            RemoveHighlightParams(
                inspectionId = evaluationParams().inspectionId,
                compositeId = id,
                userId = evaluationParams().userId
            )
        )
    }

    /**
     * With request code 5325, only result code 101 counts. The list under "data" is cast without a
     * type check, and a missing extra or a value that is not a list adds nothing. Request code
     * 2786 reloads whatever the result code is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5325 -> if (resultCode == 101) {
                val flows = data?.getSerializableExtra("data") as? List<FlowModel>
                flows?.let {
                    damagesViewModel().addHighlights(
                        IAHighlightInputParams(
                            inspectionId = evaluationParams().inspectionId,
                            userId = evaluationParams().userId,
                            flows = flows
                        )
                    )
                }
            }
            2786 -> loadHighlights()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackerLazy.value.highlightsScreenView()

        adapterLazy.value.listener = this
        damagesViewModel().setNonSavedDataUseCase.execute(NonSavedDataScreen.FailureScreen)
        // Binding access is null-safe, so if no binding is present the list is not set up and the
        // click handlers are not bound.
        binding?.rvCarHighlights?.apply {
            setupVerticalList(context)
            adapter = adapterLazy.value
        }

        loadHighlights()

        // Confirm saves with skipHighlight false, and only after every item passes
        // currentListChecked.
        binding?.btnConfirm?.bind {
            trackerLazy.value.confirmHighlightsClick()
            if (currentListChecked()) {
                damagesViewModel().saveDamages(
                    SubmitHighlightsParams(
                        inspectionId = inspectionIdOf(this),
                        userId = evaluationParams().userId,
                        skipHighlight = false,
                    )
                )
            }
        }

        binding?.btnAddEmpty?.bind {
            onAddHighlightClick()
        }

        binding?.btnAdd?.bind {
            onAddHighlightClick()
        }

        // Skip saves with skipHighlight true and runs no item checks.
        binding?.btnSkip?.bind {
            trackerLazy.value.carHasNoHighlightsClick()
            viewModelLazy.value.saveDamages(
                SubmitHighlightsParams(
                    inspectionId = inspectionIdOf(this),
                    userId = evaluationParams().userId,
                    skipHighlight = true,
                )
            )
        }
    }

    override fun renderViewState(state: UiMarker) {
        // The state is cast to DamagesState, so any other UiMarker throws ClassCastException.
        when (val viewState = state as DamagesState) {
            is LoadedState -> {
                binding?.apply {
                    progressBar.isVisible = false
                    vsContent.isVisible = true
                    confirmCardView.isVisible = true
                    // Child 0 of both switchers is shown for an empty list and child 1 otherwise.
                    // For example, zero highlights shows child 0 in vsContent and in vsButton.
                    if (viewState.highlights.isEmpty()) {
                        vsContent.displayedChild = 0
                        vsButton.displayedChild = 0
                    } else {
                        vsContent.displayedChild = 1
                        vsButton.displayedChild = 1
                    }
                }
                // The list is submitted after the switchers are set, on every LoadedState.
                adapterLazy.value.submitList(viewState.highlights)
            }

            // Initial and loading states leave the progress bar and content as they are.
            InitialState, LoadingState -> Unit
        }
    }

    companion object {

        /**
         * VelraVioModule2 is installed first. Each definition here is a factory, so every get
         * builds a new instance; the fragment's lazies keep one instance each.
         */
        val module: Module = ModuleFactory.create {
            install(VelraVioModule2.module)
            factory<DamagesViewModel> {
                DamagesViewModel(
                    navigatorUseCase = get(named("OverviewItemSendResult")),
                    subscribeUseCase = get(named("VelraVioHighlightSubscribeUseCase")),
                    addUseCase = get(named("VelraVioAddHighlightUseCase")),
                    removeUseCase = get(named("VelraVioRemoveHighlightUseCase")),
                    confirmUseCase = get(named("VelraVioConfirmHighlightsUseCase")),
                    setNonSavedDataUseCase = get(named("SetNonSavedDataScreenUseCase")),
                )
            }
            factory {
                DamagesAdapter()
            }
            // The tracker definition comes from GardeRaItemFactory and receives the inspection id
            // that trackerLazy passes in.
            factory<TrackerContext>(definition = GardeRaItemFactory)
        }
    }
}
