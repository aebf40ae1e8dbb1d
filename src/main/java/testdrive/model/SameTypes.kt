package testdrive.model

// The questionnaire's rows stand in testdrive.questionnaire.model; this package's users are pointed there.
typealias QuestionItem = testdrive.questionnaire.model.QuestionItem
typealias GroupAnswerUIData = testdrive.questionnaire.model.GroupAnswerUIData
