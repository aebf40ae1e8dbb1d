package answers

// The questionnaire's rows stand in testdrive.questionnaire.model; this package's users are pointed there.
typealias QuestionItem = testdrive.questionnaire.model.QuestionItem
typealias OptionItem = testdrive.questionnaire.model.OptionItem
typealias BinaryQuestionItem = testdrive.questionnaire.model.BinaryQuestionItem
typealias CheckableOptionItem = testdrive.questionnaire.model.CheckableOptionItem
typealias ChoiceAnswerUIData = testdrive.questionnaire.model.ChoiceAnswerUIData
typealias GroupAnswerUIData = testdrive.questionnaire.model.GroupAnswerUIData
typealias RadioAnswerUIData = testdrive.questionnaire.model.RadioAnswerUIData
