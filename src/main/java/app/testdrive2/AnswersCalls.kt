package app.testdrive2

import app.data.db.EntityUpdater
import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestion
import app.question.QuestionFields
import questionnaire.QuestionNode

// The names AnswersRepositoryImpl's steps read: the entity updater's database holder and a question's key.
val EntityUpdater.holder get() = appDatabaseManager

val QuestionFields.key: String get() = translationKey

// The questions' mapper under its names here: mapQuestions is its toQuestions, mapOptions takes the list that gives.
fun QuestionMapper.mapQuestions(options: List<Any?>): List<TestDriveQuestion> = toQuestions(options)

fun QuestionMapper.mapOptions(questions: List<*>): MutableList<QuestionNode> = mapOptions(questions.map { it as TestDriveQuestion })

