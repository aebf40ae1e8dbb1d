/*
 * Shows the not-performed test drive questionnaire and sends its answers to the view model. When
 * the view is created, the list adapter is wired into the questionnaire controller and data is
 * requested for the user and inspection. View-model states then fill the list, report a failed
 * submit or trigger a confirmed save. The saveOnStop flag decides whether leaving the screen
 * stores unconfirmed answers: confirm and result navigation clear it, and a failed submit sets it
 * again. The companion module declares the Koin bindings this screen injects.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import android.os.Bundle
import android.view.View
import analytics.TestDriveAnalytics
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseAnalyticsFragment
import app.base.StateMapper
import app.base.UiMarker
import app.inspection.destinations.EcodeRepository
import app.inspection12.HeaderAdapterDelegate
import app.testdrive.TestDriveUpdateAnswersParams
import app.ui.compose.bind
import app.ui.compose.setupVerticalList
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuretestdrive.databinding.FragmentTestDriveListBinding
import navargs.TestDriveArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import snackbar.makeSnackbar
import testdrive.questionnaire.AnswerTreeValidator
import testdrive.questionnaire.NestedChoiceAdapter
import testdrive.questionnaire.QuestionnaireController
import testdrive.questionnaire.TestDriveCallbacks
import lanvilia.TranslationsWrapper
import viewbinding.viewBindings
import viewbinding.getValue
import questionnairedata.TestDriveQuestionnaireState

class TestDriveNotPerformedFragment :
    AnalyticsPageFragment(R.layout.fragment_test_drive_list), TestDriveCallbacks {

    override val analyticsSection: AnalyticsDurationSection =
        AnalyticsDurationSection.TD_TEST_DRIVE

    override val viewModel by viewModel<NotPerformedViewModel>()

    private val binding by viewBindings(FragmentTestDriveListBinding::bind)

    private val args by navArgs<TestDriveArgs>()

    private val listController by inject<QuestionnaireController>()

    private val presenter by inject<NestedChoiceAdapter>()

    private val translations by inject<TranslationsWrapper>()

    /**
     * Resolved through the module's userId factory below, so args must be readable when analytics
     * is first used.
     */
    private val analytics by inject<TestDriveAnalytics> {
        parametersOf(
            args.userId
        )
    }

    /**
     * Lazy caches its first result, including null if the view did not exist yet, and later calls
     * reuse that value.
     */
    private val rootBinding by lazy {
        view?.findNavController()
    }

    // Answers are saved when the screen stops unless the user already left it via confirm or result.
    private var saveOnStop = true

    override fun renderViewState(viewState: UiMarker) {
        // Any other UiMarker fails this cast with a ClassCastException.
        viewState as NotPerformedState
        when (viewState) {
            // The view model accepted the submit, so the answers are sent again with confirmed set
            // to true.
            NotPerformedState.SUBMITTED -> {
                analytics.trackSubmittedEvent()
                updateAnswers(confirmed = true)
            }
            NotPerformedState.NAVIGATED -> {}
            is NotPerformedState.SUCCESS -> {
                binding?.progress?.visibility = View.GONE
                presenter.setItems(viewState.list, false)
            }
            NotPerformedState.INITIAL -> {
                presenter.setItems(emptyList(), false)
            }
            NotPerformedState.FAILED -> {
                view?.let {
                    makeSnackbar(
                        it, translations.getLabelByName("testDrive_fill_all_highlighted")
                    )?.show()
                }
                presenter.setLoading(false)
                // Confirm turned saving off, so a failed submit turns it back on and leaving the
                // screen still stores the edits.
                saveOnStop = true
            }
        }
    }

    override fun onResultReady() {
        // Cleared before navigating so that onStop, fired as the screen is left, does not send
        // another unconfirmed update.
        saveOnStop = false
        rootBinding?.navigate(
            EcodeRepository(
                args.userId,
                args.inspectionId
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each view creation, because an earlier confirm or result navigation may have
        // left it false while this fragment instance survived.
        saveOnStop = true
        binding?.run { listOf(progressBar, list, buttonConfirm).forEach { it.visibility = View.GONE } }
        listController.adapter = presenter
        listController.adapterDelegates.adopt(1, true, HeaderAdapterDelegate(this))
        binding?.recyclerView?.apply {
            setupVerticalList(context)
            adapter = presenter
        }

        // Results come back as states handled in renderViewState.
        viewModel.obtainData(EvaluationParams(args.userId, args.inspectionId))

        binding?.confirmButton?.bind {
            // Cleared before dispatch so a stop during the confirm round-trip does not also send
            // an unconfirmed save.
            saveOnStop = false
            val answers = presenter.collectAnswers(EvaluationParams(args.userId, args.inspectionId), false)
            viewModel.onAction(
                TestDriveNotPerformedAction.Confirm(TestDriveUpdateAnswersParams(answers, false))
            )
        }
    }

    private fun updateAnswers(confirmed: Boolean) {
        // From onStop (confirmed = false), true is passed as collectAnswers' second argument and
        // confirmed is stored as false; from SUBMITTED, false is passed and true is stored.
        val answers = presenter.collectAnswers(EvaluationParams(args.userId, args.inspectionId), !confirmed)
        answers.confirmed = confirmed
        viewModel.onAction(
            TestDriveNotPerformedAction.UpdateAnswers(TestDriveUpdateAnswersParams(answers, false))
        )
    }

    override fun onStop() {
        // Skipped after confirm or result navigation, which clear the flag.
        if (saveOnStop) {
            updateAnswers(false)
        }
        super.onStop()
    }

    /**
     * Individual answer edits trigger nothing here; answers are gathered only when saving or
     * confirming.
     */
    override fun onAnswerChanged() {}

    companion object {

        /**
         * The validator and interactor are singletons, while each injection of NestedChoiceAdapter
         * or the view-model factory gets a new instance.
         */
        val diModule = module {
            single {
                AnswerTreeValidator()
            }
            factory {
                NestedChoiceAdapter(get())
            }
            factory<StateMapper<TestDriveQuestionnaireState, NotPerformedState>>(named<NotPerformedStateMapper>()) {
                NotPerformedStateMapper()
            }
            single {
                NotPerformedInteractor(get(), get(), get())
            }
            factory {
                NotPerformedViewModelFactory(this, it)
            }
            // The view model's reducer, and the page's events for the id it is asked with.
            factory(definition = StateReducerFactory)
            // Takes the userId passed by parametersOf in the fragment's analytics property.
            factory { (userId: Long) -> TestDriveAnalytics(get(), userId) }
        }
    }
}
