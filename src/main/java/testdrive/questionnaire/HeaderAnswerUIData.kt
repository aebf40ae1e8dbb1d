/*
 * Defines a QuestionItem with id -1 and empty text that carries only the hasMore flag, plus the
 * Parcelable creator that rebuilds it.
 */
package testdrive.questionnaire

import android.os.Parcel
import android.os.Parcelable
import testdrive.model.QuestionItem

class HeaderAnswerUIData(val hasMore: Boolean) : QuestionItem(-1, "") {

    /** The header's yes/no shows yes for a header made with more to show. */
    val isYes: Boolean
        get() = hasMore

    /**
     * Writes only hasMore, as 1 or 0; createFromParcel reads it back, with any nonzero int meaning
     * true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasMore) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderAnswerUIData> = LoadMoreItemCreator()
    }

    class LoadMoreItemCreator : Parcelable.Creator<HeaderAnswerUIData> {
        override fun createFromParcel(parcel: Parcel): HeaderAnswerUIData {
            val hasMore = parcel.readInt() != 0
            return HeaderAnswerUIData(hasMore)
        }

        override fun newArray(size: Int): Array<HeaderAnswerUIData?> {
            return arrayOfNulls(size)
        }
    }

}
