package testdrive.questionnaire.model

import android.os.Parcel
import android.os.Parcelable
import questionnaire.QuestionNode

/**
 * One row of the test-drive questionnaire as the lists show it: a question, an answer or an option,
 * with the rows nested under it. visible is the row's validity mark: the answer-tree validator
 * clears it on a row that fails and markAllVisible sets it again.
 */
open class QuestionItem(
    val id: Int,
    val translationKey: String,
    val children: List<QuestionItem>? = ArrayList(),
) : Parcelable {
    var visible: Boolean = true

    /** The key the questionnaire's rows are matched by (e.g. "STD.where.test.drive.done"). */
    val key: String
        get() = translationKey

    /** Whether the row passed the last validation (the delegates colour an invalid row red). */
    val isValid: Boolean
        get() = visible

    /** The row's id, as the findings page matches rows by it. */
    val questionId: Int
        get() = id

    /** Whether the row passed the last validation: the findings page scrolls to the first that did not. */
    val isAnswered: Boolean
        get() = visible

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(translationKey)
    }

    companion object {
        /** The row of a questionnaire node, with its children's rows (see QuestionNodeItems.kt). */
        fun map(node: QuestionNode): QuestionItem = rowOf(node)

        /** The findings page's name for [map]. */
        fun fromQuestionNode(node: QuestionNode): QuestionItem = map(node)

        /** The performed page's name for [map]. */
        fun from(node: QuestionNode): QuestionItem = map(node)
    }
}
