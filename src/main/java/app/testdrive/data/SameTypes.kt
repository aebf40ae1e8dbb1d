package app.testdrive.data

// The performed page's questionnaire is asked for and given as the not-performed page's (questionnairedata).
typealias Params = questionnairedata.TestDriveQuestionnaireParams

typealias DataState = questionnairedata.TestDriveQuestionnaireState
