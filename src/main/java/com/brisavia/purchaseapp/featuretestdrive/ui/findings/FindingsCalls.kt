package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.testdrive.AnswersUpdateParams
import questionnaire.QuestionNode
import testdrive.data.FindingsDataState

/*
 * Members that the findings page calls under other names than their classes declare.
 */

/** The answers to save from the page's rows: the findings are those of a performed test drive. */
internal fun AnswersUpdateParams.Companion.from(params: AnswersUpdateParams): AnswersUpdateParams = markPerformed(params)

/** Whether the answers complete the page (its confirm): the params' confirmed flag. */
internal var AnswersUpdateParams.isCompleted: Boolean
    get() = confirmed
    set(value) {
        confirmed = value
    }

/** The question nodes of the findings data. */
internal val FindingsDataState.questions: List<QuestionNode>
    get() = list
