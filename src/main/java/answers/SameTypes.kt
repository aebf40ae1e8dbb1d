package answers

// The questionnaire's rows stand in testdrive.questionnaire.model; this package's users are pointed there.
typealias QuestionItem = testdrive.questionnaire.model.QuestionItem
typealias OptionItem = testdrive.questionnaire.model.OptionItem
typealias BinaryQuestionItem = testdrive.questionnaire.model.BinaryQuestionItem
typealias CheckableOptionItem = testdrive.questionnaire.model.CheckableOptionItem
typealias ChoiceAnswerUIData = testdrive.questionnaire.model.ChoiceAnswerUIData
typealias GroupAnswerUIData = testdrive.questionnaire.model.GroupAnswerUIData
typealias RadioAnswerUIData = testdrive.questionnaire.model.RadioAnswerUIData

// di6's AnswersUseCaseDefinition builds the test-drive answers' use case under this name.
typealias AnswersUseCase = testdrive.answers.TestDriveAnswersUseCase
// di6's QueueControllerDefinition builds the test-drive answers' repository under this name.
typealias AnswersRepository = testdrive.answers.AnswersRepository
