package questionnairedata

import questionnaire.QuestionNode

/** The questionnaire is asked for by the user and inspection that the test-drive host passes to its pages. */
typealias TestDriveQuestionnaireParams = app.util3.EvaluationParams

/** The questionnaire of an inspection's test drive: QuestionMapper's nodes of the server's questions, in their order. */
data class TestDriveQuestionnaireState(val nodes: List<QuestionNode>)
