/*
 * Room data access for timing rows in analytics_duration_table, keyed by inspection, user and
 * section key. Reads and inserts suspend, and the two plain deletes block. The transactional
 * delete first reads the matching rows, then deletes that section only when the read returns at
 * least one row.
 */
package app.analytics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationEntity

@Dao
interface AnalyticsDurationDao {
    /**
     * The sectionKey filter uses =, so in SQL a null key matches no rows and the result is an
     * empty list.
     */
    @Query(
        "\n" +
            "      SELECT * FROM analytics_duration_table\n" +
            "      WHERE inspectionId = :inspectionId \n" +
            "      AND userId = :userId AND sectionKey = :sectionKey\n" +
            "      ",
    )
    suspend fun findDurations(
        inspectionId: Int,
        userId: Long,
        sectionKey: String?,
    ): List<AnalyticsDurationEntity>

    /**
     * ABORT makes a conflicting insert fail with an exception instead of replacing the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertDuration(durationEntity: AnalyticsDurationEntity)

    @Query("DELETE FROM analytics_duration_table WHERE inspectionId = :inspectionId AND userId = :userId")
    fun deleteDuration(inspectionId: Int, userId: Long)

    /**
     * Removes only the rows for the given sectionKey of that inspection and user.
     */
    @Query(
        "DELETE FROM analytics_duration_table WHERE inspectionId = :inspectionId " +
            "AND userId = :userId AND sectionKey = :sectionKey",
    )
    fun deleteSectionDuration(inspectionId: Int, userId: Long, sectionKey: String?)

    @Transaction
    suspend fun deleteDurationInTransaction(
        inspectionId: Int,
        userId: Long,
        sectionKey: String?,
    ) {
        findDurations(inspectionId, userId, sectionKey).forEach {
            deleteSectionDuration(inspectionId, userId, sectionKey)
        }
    }
}
