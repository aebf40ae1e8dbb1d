/*
 * Finds, observes, stores and deletes report entities keyed by inspection id and user id;
 * observeReport wraps the lookup in a Maybe.
 */
package app.pending.equipment

import com.brisavia.purchaseapp.db.report.models.ReportEntity
import io.reactivex.Maybe

interface ReportDao {
  fun findReport(inspectionId: Int, userId: Long): ReportEntity?

  fun observeReport(inspectionId: Int, userId: Long): Maybe<ReportEntity?>

  fun insertReport(report: ReportEntity)

  fun deleteReport(inspectionId: Int, userId: Long)
}
