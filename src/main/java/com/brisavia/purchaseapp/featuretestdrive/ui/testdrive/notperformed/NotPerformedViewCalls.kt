package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.adapter.delegate.AdapterDelegatesManager
import app.testdrive.AnswersUpdateParams
import app.testdrive.TestDriveParams
import app.util3.EvaluationParams
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import questionnairedata.TestDriveQuestionnaireParams
import testdrive.model.QuestionItem
import testdrive.questionnaire.NestedChoiceAdapter

/*
 * Members that the not-performed test-drive page, its view model and reducer call under other names than their
 * classes declare.
 */

/** The answers to save, as the list's adapter works them out (calculateDiff). */
fun NestedChoiceAdapter.collectAnswers(evaluationParams: EvaluationParams, allowMultiple: Boolean): AnswersUpdateParams =
    calculateDiff(evaluationParams, allowMultiple)

/** The rows under the questionnaire's header, whose yes/no shows [hasMore] (setItemsWithFooter). */
fun NestedChoiceAdapter.setItems(list: List<QuestionItem>?, hasMore: Boolean) = setItemsWithFooter(list, hasMore)

/** Once the list no longer waits, its rows are drawn again, so the marks of the last validation show. */
fun NestedChoiceAdapter.setLoading(loading: Boolean) {
    if (!loading) notifyDataSetChanged()
}

/** Registers [delegate] for [viewType] (addDelegate). */
fun <T : Any> AdapterDelegatesManager<T>.adopt(viewType: Int, allowReplacingDelegate: Boolean, delegate: AdapterDelegate<*>) =
    addDelegate(viewType, allowReplacingDelegate, delegate)

/** The answers given; with none the confirmation fails. */
val AnswersUpdateParams.unanswered: List<Int>
    get() = answersCollected

/** The test drive the answers are for. */
val AnswersUpdateParams.testDrive: TestDriveParams
    get() = params

/** A test drive is the inspection's. */
val TestDriveParams.id: Int
    get() = inspectionId

/** Loads the questionnaire for the page's user and inspection; its rows become the page's state. */
fun NotPerformedViewModel.obtainData(params: TestDriveQuestionnaireParams) =
    subscribeTo(useCase.executeObservable(params), onNext = { liveState.value = stateMapper.map(it) },
        onError = { liveState.value = NotPerformedState.FAILED })

fun NotPerformedViewModel.onAction(action: TestDriveNotPerformedAction) = dispatch(action)
