package app.questionnaire.model

// The questionnaire's rows stand in testdrive.questionnaire.model; this package's users are pointed there.
typealias QuestionItem = testdrive.questionnaire.model.QuestionItem
typealias BinaryQuestionItem = testdrive.questionnaire.model.BinaryQuestionItem
typealias RadioAnswerUIData = testdrive.questionnaire.model.RadioAnswerUIData
