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

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(translationKey)
    }

    companion object {
        /** The row of a questionnaire node, with its children's rows (see QuestionNodeItems.kt). */
        fun map(node: QuestionNode): QuestionItem = rowOf(node)
    }
}
