package testdrive.item

// The questionnaire's rows stand in testdrive.questionnaire.model; this package's users are pointed there.
typealias QuestionItem = testdrive.questionnaire.model.QuestionItem
