/*
 * Wraps a list of QuestionNode values in a data class.
 */
package testdrive.state

import questionnaire.QuestionNode

data class TestDriveFindingsDataState(
    val list: List<QuestionNode>,
)
