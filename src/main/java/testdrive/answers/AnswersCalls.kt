package testdrive.answers

import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestion
import questionnaire.QuestionNode

// MapAnswerList hands the mapper the questions that WrapAnswerItem made.
fun QuestionMapper.mapOptions(questions: List<Any>): MutableList<QuestionNode> = mapOptions(questions.map { it as TestDriveQuestion })
