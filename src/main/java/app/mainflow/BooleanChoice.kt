package app.mainflow

/**
 * A yes or no answer, as BooleanMapper gives it.
 */
sealed class BooleanChoice {
    object YesOption : BooleanChoice()

    object NoOption : BooleanChoice()
}
