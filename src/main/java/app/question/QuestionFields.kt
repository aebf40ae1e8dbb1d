/*
 * Immutable value holding the id, translationKey and allowedOptions fields read by
 * QuestionFieldsAdapter.
 */
package app.question

data class QuestionFields(

    val id: Int,

    val translationKey: String,

    val allowedOptions: Int

)
