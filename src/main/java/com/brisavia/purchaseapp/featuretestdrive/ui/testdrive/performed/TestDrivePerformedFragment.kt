/*
 * Builds the test-drive questionnaire list, loads its questions through the view model and turns
 * each TestDriveState into list rows, a snackbar or a save. The confirm button dispatches
 * ConfirmAction; when the state later becomes NavigatingState, the answers are saved again as
 * confirmed. The saveOnStop flag is shared by confirming, the header's "no", IncompleteState and
 * onStop, and it decides whether stopping saves the answers unconfirmed. The companion module
 * registers the same interactor as the not-performed page, filtered to the "yes" answer.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseAnalyticsFragment
import app.base.StateMapper
import app.base.UiMarker
import app.inspection12.HeaderAdapterDelegate
import app.testdrive.TestDriveUpdateAnswersParams
import app.testdrive.data.DataState
import app.ui.compose.bind
import app.ui.compose.setupVerticalList
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuretestdrive.databinding.FragmentTestDriveListBinding
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.NotPerformedInteractor
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.adopt
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.collectAnswers
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.setItems
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.setLoading
import destinations.StoreModule
import lanvilia.TranslationsWrapper
import navargs.TestDriveArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import snackbar.makeSnackbar
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.TestDriveCallbacks
import viewbinding.getValue
import viewbinding.viewBindings

/**
 * The test-drive page once the test drive took place (the not-selected page's "yes", show_performed_fragment): under
 * the questionnaire's header answered "yes", the server's questions under that answer. Confirming complete answers
 * moves the host on and saves them confirmed; the header's "no" leads to the not-performed page; on stop the answers
 * are saved unconfirmed. As the not-performed page, on the same list layout and questionnaire.
 */
class TestDrivePerformedFragment :
    BaseAnalyticsFragment<TestDriveViewModel, UiMarker>(R.layout.fragment_test_drive_list), TestDriveCallbacks {

    private val viewModel by viewModel<TestDriveViewModel>()

    private val binding by viewBindings(FragmentTestDriveListBinding::bind)

    private val args by navArgs<TestDriveArgs>()

    private val listController by inject<QuestionnaireController>()

    private val presenter by inject<NestedChoiceAdapter>()

    private val translations by inject<TranslationsWrapper>()

    // Answers are saved when the page stops, unless it was left by confirming or by the header's "no".
    private var saveOnStop = true

    /**
     * Rebuilt from the navigation arguments on each read, so confirming and every save name the
     * same user and inspection.
     */
    private val evaluationParams get() = EvaluationParams(args.userId, args.inspectionId)

    override fun getDurationSection() = AnalyticsDurationSection.TD_TEST_DRIVE

    override fun getModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again for each new view, because an earlier view may have left it false through
        // confirming or the header's "no".
        saveOnStop = true
        binding?.run { listOf(progressBar, list, buttonConfirm).forEach { it.visibility = View.GONE } }
        listController.adapter = presenter
        // Registers the header delegate as view type 1, replacing any delegate already registered
        // for that type, and hands it this fragment as its callbacks.
        listController.adapterDelegates.adopt(1, true, HeaderAdapterDelegate(this))
        binding?.recyclerView?.apply {
            setupVerticalList(context)
            adapter = presenter
        }
        // The loaded questions come back as states through renderViewState.
        viewModel.obtainData(evaluationParams)
        binding?.confirmButton?.bind {
            // Cleared before dispatching, so a page left through confirmation is not also saved
            // unconfirmed in onStop; IncompleteState sets it back to true.
            saveOnStop = false
            // Collects with the flag false, the same value that updateAnswers passes for a
            // confirmed save (!true).
            val answers = presenter.collectAnswers(evaluationParams, false)
            viewModel.dispatch(TestDrivePerformedAction.ConfirmAction(TestDriveUpdateAnswersParams(answers, true)))
        }
    }

    override fun renderViewState(viewState: UiMarker) {
        // Only TestDriveState values are expected here; any other UiMarker makes this cast throw.
        viewState as TestDriveState
        when (viewState) {
            // Before any data arrives the list has no rows, but the header still shows "yes"
            // (hasMore true).
            TestDriveState.InitialState -> presenter.setItems(emptyList(), true)
            is TestDriveState.SuccessState -> {
                binding?.progress?.visibility = View.GONE
                presenter.setItems(viewState.list, true)
            }
            TestDriveState.IncompleteState -> {
                // Nothing is sent: the marks of the validation show on the redrawn rows.
                saveOnStop = true
                // Skipped when the view is already gone or no snackbar could be made.
                view?.let { makeSnackbar(it, translations.getLabelByName("testDrive_fill_all_highlighted"))?.show() }
                presenter.setLoading(false)
            }
            // The host moves on: the answers are saved, confirmed.
            TestDriveState.NavigatingState -> updateAnswers(confirmed = true)
            TestDriveState.ErrorState -> binding?.progress?.visibility = View.GONE
            TestDriveState.AnswersUpdatedState -> {}
        }
    }

    private fun updateAnswers(confirmed: Boolean) {
        // The flag is the inverse of confirmed: a save on stop (confirmed false) collects with
        // true, while a navigation save collects with false.
        val answers = presenter.collectAnswers(evaluationParams, !confirmed)
        // The confirmation mark goes onto the collected answers after they are collected, so
        // collectAnswers never sets it.
        answers.confirmed = confirmed
        viewModel.dispatch(TestDrivePerformedAction.UpdateAnswersAction(TestDriveUpdateAnswersParams(answers, true)))
    }

    override fun onStop() {
        // Saves before the superclass stops the fragment, while the adapter still holds the
        // answers.
        if (saveOnStop) updateAnswers(false)
        super.onStop()
    }

    override fun onNoSelected() {
        saveOnStop = false
        // Leaving for the not-performed page skips the save on stop.
        findNavController().navigate(StoreModule(args.inspectionId, args.userId))
    }

    override fun onYesSelected() {}

    override fun onReset() {}

    override fun onDataChanged() {}

    companion object {
        val performedModule = module {
            // The shared interactor is given PERFORMED_ANSWER, so it keeps the questions under
            // "yes" instead of "no".
            single<app.domain.ObservableUseCase<*, *>>(named("TestDriveLocationUseCase")) {
                NotPerformedInteractor(get(), get(), get(), NotPerformedInteractor.PERFORMED_ANSWER)
            }
            factory<StateMapper<DataState, TestDriveState>>(named<TestDriveStateMapper>()) { TestDriveStateMapper() }
            factory { TestDriveStateReducer() }
            viewModel { TestDriveViewModelFactory(this, it) }
        }
    }
}
