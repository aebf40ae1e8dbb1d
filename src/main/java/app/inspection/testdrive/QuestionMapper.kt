/*
 * Builds a questionnaire tree in two passes. First, toQuestions walks query results recursively
 * through toQuestion and toQuestionOf, producing TestDriveQuestion trees at most six levels deep,
 * because OptionLevel5 gets no options. Then mapOptions turns such trees into QuestionNode
 * subclasses, recursing on each node's options and choosing the node kind from the parent's
 * questionType and the item type passed down. Options whose keys end in .ok.yes, .ok.no and .ok.na
 * mark binary and not-available questions, and a label override found in the translations wraps an
 * option's children in an extra RootQuestion with a derived id and key.
 */
package app.inspection.testdrive

import questionnaire.BinaryAnswer
import questionnaire.MultipleChoiceAnswer
import questionnaire.NotAvailableAnswer
import questionnaire.QuestionNode
import questionnaire.RootQuestion
import questionnaire.SingleChoiceAnswer
import lanvilia.TranslationsWrapper
import app.question.QuestionFields
import app.inspection.testdrive.TestDriveQuestionsQuery.QuestionResponse
import app.inspection.testdrive.TestDriveQuestionsQuery.OptionLevel1
import app.inspection.testdrive.TestDriveQuestionsQuery.OptionLevel2
import app.inspection.testdrive.TestDriveQuestionsQuery.OptionLevel3
import app.inspection.testdrive.TestDriveQuestionsQuery.OptionLevel4
import app.inspection.testdrive.TestDriveQuestionsQuery.OptionLevel5

class QuestionMapper(private val translations: TranslationsWrapper) {
    /**
     * Builds the extra wrapper node used when a label override exists; the id is derived as id *
     * 42 + 31, so id 5 becomes 241, and children are mapped with the question's own type.
     */
    fun toSimpleQuestion(question: TestDriveQuestion): RootQuestion {
        return RootQuestion(
            id = question.id * 42 + 31,
            translationKey = additionalQuestionKey(question),
            children = mapOptions(question.options, questionType(question))
        )
    }

    /**
     * The yes and no ids come from the first option whose key ends in .ok.yes or .ok.no, falling
     * back to 0 when none matches; children are mapped with the BINARY item type, so an option
     * contributes only a label override wrapper or its own sub-questions.
     */
    fun toBinaryQuestion(question: TestDriveQuestion): BinaryAnswer {
        val options = question.options ?: emptyList()
        return BinaryAnswer(
            id = question.id,
            translationKey = question.translationKey,
            children = mapOptions(
                question.options,
                questionType(question),
                CarInfoViewModel.BINARY
            ),
            positiveId = options.firstOrNull { it.translationKey.endsWith(".ok.yes") }?.id ?: 0,
            negativeId = options.firstOrNull { it.translationKey.endsWith(".ok.no") }?.id ?: 0
        )
    }

    /**
     * Each element must be a QuestionResponse or an OptionLevel1 to OptionLevel5, otherwise
     * toQuestion throws.
     */
    fun toQuestions(input: List<Any?>): List<TestDriveQuestion> {
        return input.map { toQuestion(it) }
    }

    /**
     * Returns null when options is null or allowedOptions is negative, and mapOptions then treats
     * the next level as plain questions; for example, allowedOptions 3 with options present gives
     * MULTIPLE_CHOICE.
     */
    fun questionType(query: TestDriveQuestion): QuestionType? {
        val allowedOptions = query.allowedOptions
        return when {
            allowedOptions == 0 && query.options != null -> QuestionType.NO_CHOICE
            allowedOptions == 1 && query.options != null -> QuestionType.SINGLE_CHOICE
            allowedOptions > 1 && query.options != null -> QuestionType.MULTIPLE_CHOICE
            else -> null
        }
    }

    /**
     * Looks up eva-app- followed by the additional question key, and counts it as an override only
     * when the result is neither empty nor the looked-up name itself.
     */
    fun hasLabelOverride(question: TestDriveQuestion): Boolean =
        translations.getLabelByName("eva-app-${additionalQuestionKey(question)}")
            .let { it.isNotEmpty() && it != "eva-app-${additionalQuestionKey(question)}" }

    fun additionalQuestionKey(question: TestDriveQuestion): String {
        return "${question.translationKey}.additionalQuestion"
    }

    /**
     * QuestionResponse and levels one to four map alike; null or any other type raises
     * IllegalArgumentException.
     */
    private fun toQuestion(o: Any?): TestDriveQuestion {
        return when (o) {
            is QuestionResponse -> {
                toQuestionOf(
                    o.questionFields,
                    o.options
                )
            }
            is OptionLevel1 -> {
                toQuestionOf(
                    o.questionFields,
                    o.options
                )
            }
            is OptionLevel2 -> {
                toQuestionOf(
                    o.questionFields,
                    o.options
                )
            }
            is OptionLevel3 -> {
                toQuestionOf(
                    o.questionFields,
                    o.options
                )
            }
            is OptionLevel4 -> {
                toQuestionOf(
                    o.questionFields,
                    o.options
                )
            }
            is OptionLevel5 -> {
                // The deepest level is built with null options, which ends the recursion.
                toQuestionOf(
                    o.questionFields,
                    null
                )
            }
            else -> throw IllegalArgumentException("This question type is not supported")
        }
    }

    /**
     * Null options stay null instead of becoming empty, so the result's questionType is null and
     * mapOptions gives it no children.
     */
    private fun toQuestionOf(
        fields: QuestionFields,
        options: List<Any?>?
    ): TestDriveQuestion {
        return TestDriveQuestion(
            id = fields.id,
            translationKey = fields.translationKey,
            allowedOptions = fields.allowedOptions,
            options = options?.map { toQuestion(it) }
        )
    }

    /**
     * Recursively maps one level of the tree. When questionType is set, the entries are options of
     * a question of that type, and itemType, which the yes/no builders set to BINARY or NA,
     * changes how those options are handled.
     */
    fun mapOptions(
        response: List<TestDriveQuestion>?,
        questionType: QuestionType? = null,
        itemType: CarInfoViewModel = CarInfoViewModel.SIMPLE
    ): MutableList<QuestionNode> {

        // A null list yields an empty mutable list, so leaves get no children.
        if (response == null) {
            return ArrayList()
        }

        val questions = mutableListOf<QuestionNode>()
        response.forEach { questionOrOption ->
            /**
             * Without a question type the entries are questions, not options of a question.
             */
            if (questionType == null) {
                val question = questionOrOption
                questions.add(
                    when {
                        // Exactly two options, including one key ending in .ok.yes and one ending
                        // in .ok.no, make a BinaryAnswer; a third option sends the question to the
                        // next checks.
                        question.options != null && question.options.size == 2 &&
                                question.options.any { it.translationKey.endsWith(".ok.yes") } &&
                                question.options.any { it.translationKey.endsWith(".ok.no") } -> toBinaryQuestion(
                            question
                        )
                        // Exactly three options covering .ok.yes, .ok.no and .ok.na make a
                        // NotAvailableAnswer, with each id taken from the first matching option; a
                        // fourth option or a missing suffix falls through to RootQuestion.
                        question.options != null && question.options.size == 3 &&
                                question.options.any { it.translationKey.endsWith(".ok.yes") } &&
                                question.options.any { it.translationKey.endsWith(".ok.no") } &&
                                question.options.any { it.translationKey.endsWith(".ok.na") } ->
                            NotAvailableAnswer(
                                id = question.id,
                                translationKey = question.translationKey,
                                children = mapOptions(
                                    question.options,
                                    questionType(question),
                                    CarInfoViewModel.NA
                                ),
                                positiveId = question.options.firstOrNull {
                                    it.translationKey.endsWith(
                                        ".ok.yes"
                                    )
                                }?.id ?: 0,
                                negativeId = question.options.firstOrNull {
                                    it.translationKey.endsWith(
                                        ".ok.no"
                                    )
                                }?.id ?: 0,

                                notAvailableId = question.options.firstOrNull {
                                    it.translationKey.endsWith(
                                        ".ok.na"
                                    )
                                }?.id ?: 0
                            )
                        else ->
                            RootQuestion(
                                id = question.id,
                                translationKey = question.translationKey,
                                children = mapOptions(question.options, questionType(question))
                            )
                    }
                )
            } else {
                // Options of ordinary questions become answer nodes; subQuestions is computed up
                // front for every option, whichever branch then uses it.
                if (itemType == CarInfoViewModel.SIMPLE) {
                    val subQuestions = mapOptions(
                        questionOrOption.options,
                        questionType(questionOrOption)
                    )
                    questions.add(
                        when (questionType) {
                            QuestionType.MULTIPLE_CHOICE -> {
                                MultipleChoiceAnswer(
                                    id = questionOrOption.id,
                                    translationKey = questionOrOption.translationKey,
                                    children = if (!hasLabelOverride(questionOrOption)) {
                                        mapOptions(
                                            questionOrOption.options,
                                            questionType(questionOrOption)
                                        )
                                    } else {
                                        // With an override, the option's sub-questions sit under
                                        // one extra RootQuestion carrying the derived id and the
                                        // additional key, as in toSimpleQuestion.
                                        val additionalQuestion = RootQuestion(
                                            id = questionOrOption.id * 42 + 31,
                                            translationKey = additionalQuestionKey(questionOrOption),
                                            children = subQuestions
                                        )
                                        mutableListOf(additionalQuestion)
                                    }
                                )
                            }
                            QuestionType.SINGLE_CHOICE -> {
                                SingleChoiceAnswer(
                                    id = questionOrOption.id,
                                    translationKey = questionOrOption.translationKey,
                                    children = if (!hasLabelOverride(questionOrOption)) {
                                        subQuestions
                                    } else {
                                        val additionalQuestion = RootQuestion(
                                            id = questionOrOption.id * 42 + 31,
                                            translationKey = additionalQuestionKey(questionOrOption),
                                            children = subQuestions
                                        )
                                        mutableListOf(additionalQuestion)
                                    }
                                )
                            }
                            else -> RootQuestion(
                                id = questionOrOption.id,
                                translationKey = questionOrOption.translationKey,
                                children = mapOptions(
                                    questionOrOption.options,
                                    questionType(questionOrOption)
                                )
                            )
                        }
                    )
                } else {
                    // Options of binary or not-available questions produce no answer node of their
                    // own.
                    val subQuestions = mapOptions(
                        questionOrOption.options,
                        questionType(questionOrOption)
                    )
                    if (hasLabelOverride(questionOrOption)) {
                        questions.add(toSimpleQuestion(questionOrOption))
                    } else {
                        // forEach is inline, so this return leaves mapOptions itself: the first
                        // option with sub-questions replaces the whole result, discarding nodes
                        // already added and skipping later options. An option without
                        // sub-questions adds nothing.
                        if (subQuestions.isNotEmpty()) return subQuestions
                    }
                }
            }
        }
        // Empty when every option of a binary or not-available question lacks both an override and
        // sub-questions.
        return questions
    }

}

/**
 * Derived by questionType from allowedOptions: 0 gives NO_CHOICE, 1 gives SINGLE_CHOICE, and more
 * than 1 gives MULTIPLE_CHOICE.
 */
enum class QuestionType {
    SINGLE_CHOICE,
    MULTIPLE_CHOICE,
    NO_CHOICE
}
