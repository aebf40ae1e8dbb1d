/*
 * Room row of the verification table, keyed only by the inspection id, which is not generated. It
 * holds the user id, an optional comment, a checked flag and an optional list of failure reasons.
 * The list is kept as JSON text in the single items column.
 */
package app.verification2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "verification")
data class VerificationEntity(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "inspection_id")
        val id: Int,
        @ColumnInfo(name = "user_id")
        val userId: Long,
        @ColumnInfo(name = "verification_comment")
        val verificationComment: String?,
        @ColumnInfo(name = "is_checked")
        val isChecked: Boolean,
        @ColumnInfo(name = "items")
        val items: List<FailedReasonEntity>?
)
