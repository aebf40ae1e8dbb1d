/*
 * Shows the test-drive findings questionnaire as a list, lets the user answer and confirm it, and
 * saves answers through the view model. onViewCreated wires the questionnaire controller, the
 * adapter and the confirm button, then asks the view model for data. renderViewState reacts to the
 * mapped states: Success fills the list; Empty logs a confirm click and sends the answers marked
 * completed; Uncompleted warns and scrolls to the first unanswered row. The shared saveOnStop flag
 * decides whether onStop also saves the current answers. The companion Koin module registers the
 * mapper, reducer, view model, use cases, adapter and tracker the screen injects.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseAnalyticsFragment
import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.inspection12.FindingsHeaderDelegate
import app.testdrive.AnswersUpdateParams
import viewbinding.viewBinding
import app.ui.compose.bindClick
import app.ui.compose.setupVerticalList
import app.ui.snackbar.makeSnackbar
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuretestdrive.databinding.FragmentTestDriveListBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import testdrive.analytics.TestDriveAnalyticTracker
import testdrive.model.QuestionItem
import testdrive.navigation.TestDriveFindingsFragmentArgs
import testdrive.questionnaire.AnswerListener
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionnaireController
import lanvilia.TranslationsWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import testdrive.data.FindingsParams
import testdrive.data.FindingsDataState
import app.inspection.testdrive.QuestionMapper

class TestDriveFindingsFragment :
    BaseAnalyticsFragment<FindingsViewModel, UiMarker>(R.layout.fragment_test_drive_list),
    AnswerListener {
    override fun getDurationSection(): AnalyticsDurationSection = AnalyticsDurationSection.TD_FINDINGS

    private val viewModel: FindingsViewModel by viewModel()

    private val binding: FragmentTestDriveListBinding? by viewBinding(FragmentTestDriveListBinding::bind)

    private val args by navArgs<TestDriveFindingsFragmentArgs>()

    private val expandedListener: QuestionnaireController by inject()
    private val adapter: NestedChoiceAdapter by inject()
    private val translations: TranslationsWrapper by inject()
    /**
     * The inspection id is passed as a Koin parameter and matches the factory at the bottom of the
     * module; reading evaluationParams here also forces its lazy args lookup.
     */
    private val tracker: TestDriveAnalyticTracker by inject { parametersOf(evaluationParams.inspectionId) }
    private val evaluationParams: EvaluationParams by lazy {
        EvaluationParams(
            userId = args.userId,
            inspectionId = args.inspectionId
        )
    }

    /**
     * Cleared by the confirm button so leaving the screen mid-confirm does not send a second,
     * non-completed save; set back to true when the view is created or a confirm is rejected.
     */
    private var saveOnStop = true

    private val smoothScroller: FindingsLayoutManager by lazy {
        FindingsLayoutManager(requireContext())
    }

    override fun getModel(): FindingsViewModel = viewModel

    override fun onItemClick(item: QuestionItem) {
        // indexOfFirst gives -1 when the question is not in the adapter, which scrollToPosition
        // ignores.
        val index = adapter.items.indexOfFirst { it.questionId == item.questionId }
        scrollToPosition(index)
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            is FindingsState.Initial,
            is FindingsState.Idle -> { }
            is FindingsState.Success -> {
                val questions = viewState.list
                binding?.progressBar?.visibility = View.GONE
                adapter.submitList(questions)
            }
            is FindingsState.Empty -> {
                // Each arrival of this state logs a confirm click and sends one save with
                // isCompleted = true.
                tracker.confirmClicked()
                viewModel.dispatchCommand(
                    FindingsEvent.UpdateAnswers(
                        params = AnswersUpdateParams.from(adapter.prepareAnswers(evaluationParams, isImage = false))
                            .apply { isCompleted = true }
                    )
                )
            }
            is FindingsState.Uncompleted -> {
                // Confirm had turned the stop-save off; the answers are still in progress, so it
                // is turned back on.
                saveOnStop = true
                view?.let { view ->
                    makeSnackbar(view, translations.getLabelByName("testDrive_fill_all_highlighted"))?.show()
                }
                // Rebinds every row so all of them redraw after the rejected confirm.
                adapter.notifyDataSetChanged()
                // If every item is answered this is -1 and no scroll happens.
                val position = adapter.items.indexOfFirst { !it.isAnswered }
                scrollToPosition(position)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun scrollToPosition(position: Int) {
        // Negative positions, such as a failed indexOfFirst, are skipped.
        if (position >= 0) {
            binding?.list?.layoutManager.let {
                (it as? LinearLayoutManager)?.run {
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        tracker.viewLoaded()
    }

    override fun onStop() {
        // Answers are saved before super.onStop so the view model still gets them while the
        // fragment is stopping.
        if (saveOnStop) {
            viewModel.dispatchCommand(
                FindingsEvent.UpdateAnswers(params = AnswersUpdateParams.from(adapter.prepareAnswers(evaluationParams, isImage = false)))
            )
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view starts with saving on stop enabled again, even if an earlier confirm
        // had cleared it.
        saveOnStop = true
        binding?.run { listOf(progress, recyclerView, confirmButton).forEach { it.visibility = View.GONE } }
        // The controller gets the adapter and this fragment as its expand listener before the
        // header delegate is added and before the list is bound.
        expandedListener.adapter = adapter
        expandedListener.setOnExpandedListener(this)
        expandedListener.adapterDelegates.addDelegate(1, true, FindingsHeaderDelegate())

        binding?.list?.apply {
            setupVerticalList(context)
            adapter = this@TestDriveFindingsFragment.adapter
        }

        binding?.buttonConfirm?.bindClick {
            // Turned off before the confirm command is dispatched, so a stop during confirmation
            // does not save the same answers again.
            saveOnStop = false
            viewModel.dispatchCommand(
                FindingsEvent.Confirm(params = AnswersUpdateParams.from(adapter.prepareAnswers(evaluationParams, isImage = false)), inspectionId = args.inspectionId)
            )
        }

        // Loading starts last, once the adapter is attached, so the first Success state has a list
        // to fill.
        viewModel.obtainData(evaluationParams)
    }

    companion object {
        val findingsModule = module {
            factory<StateMapper<FindingsDataState, FindingsState>>(named<FindingsStateMapper>()) { FindingsStateMapper() }
            factory { FindingsReducer() }
            viewModel { FindingsViewModelInitializer(this, it) }
            // The page's data and saving (app/di6's TestDriveModuleDefinition names them too), its list and its events.
            single<ObservableUseCase<FindingsParams, FindingsDataState>>(named("TestDriveFindingsUseCase")) {
                FindingsUseCase(get(), get(), QuestionMapper(get()))
            }
            factory<ExecutorTask<AnswersUpdateParams>>(named("AnswersUpdateUseCase")) { FindingsAnswersUpdateUseCase(get(), get(), get()) }
            factory { NestedChoiceAdapter(get()) }
            // Takes the inspection id given through parametersOf when the fragment injects the
            // tracker.
            factory { (inspectionId: Int) -> TestDriveAnalyticTracker(get(), inspectionId) }
        }
    }
}
