/*
 * Reads and writes the report for one inspection and user. Fetching chains three database lookups
 * (other notes, then the inspection, then the stored report entity) and merges them into one
 * Report. Saving writes the notes and the report entity, using the entity updater's save path for
 * confirmed reports and direct DAO inserts otherwise. Reads go through the provider's database and
 * writes through the save manager's.
 */
package app.report.impl

import app.report.model.Report
import app.report.model.ReportParams
import app.report.model.ReportRepository
import com.brisavia.purchaseapp.db.report.models.ReportEntity
import com.brisavia.purchaseapp.db.report.models.ReportItem
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import app.inspection.model.InspectionEntity
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

class ReportRepositoryImpl constructor(private val reportProvider: ReportProvider,
                                       private val saveReportManager: ReportSaveManager
): ReportRepository {
    // Each lookup falls back to an empty entity when the row is missing or the query fails.
    override fun fetchReport(params: ReportParams): Observable<Report> = with(params) {
        // The lookups are nested so the final mapping can combine the note, the inspection and the
        // report entity. Each Maybe yields at most one item, so the stream emits at most one
        // Report. The file name comes from the inspection's stock number: "A12" gives "A12.pdf",
        // and an empty one gives "report.pdf". The technical report path stays null when the
        // entity has none. Any error that escapes the fallbacks still yields a Report built only
        // from the params.
        return MaybeSwitchIfEmpty<OtherNotesEntity>(reportProvider.dataBase.appDatabaseManager.database.otherNotesDao().observeOtherNotesFlowable(inspectionId, userId),
                Maybe.just(OtherNotesEntity(inspectionId, userId, comment = "")))
                .onErrorResumeNext(Maybe.just(OtherNotesEntity(inspectionId, userId, comment = "")))
                .toObservable()
                .flatMap { note ->
                    MaybeSwitchIfEmpty<InspectionEntity>(reportProvider.dataBase.appDatabaseManager.database.inspectionDao().observeByIdFlow(inspectionId, userId),
                            ReportProvider.createInspection(inspectionId, userId))
                    .onErrorResumeNext(ReportProvider.createInspection(inspectionId, userId))
                    .toObservable()
                    .flatMap { inspection ->
                        ObservableMap(MaybeSwitchIfEmpty<ReportEntity>(reportProvider.dataBase.appDatabaseManager.database.reportDao().observeReport(inspectionId, userId),
                                Maybe.just(ReportEntity(inspectionId, userId)))
                        .onErrorResumeNext(Maybe.just(ReportEntity(inspectionId, userId)))
                        .toObservable()) { reportEntity: ReportEntity ->
                            Report(this@with,
                                if (inspection.stockNumber.isEmpty()) "report.pdf" else inspection.stockNumber + ".pdf",
                                reportEntity.technicalReport?.technicalReport,
                                note.comment)
                        }
                    }

                }.onErrorReturnItem(Report(this))
    }

    override fun saveReport(report: Report) {
        with(saveReportManager) {
            // Confirmed reports go through the entity updater's saveEntity. Unconfirmed ones are
            // inserted straight through the notes and report DAOs.
            if (report.isConfirmed) {
                // A null otherNotes is stored as an empty comment, the same value the fetch falls
                // back to.
                dataBase.saveEntity(OtherNotesEntity(
                        report.params.inspectionId,
                        report.params.userId,
                        comment = report.otherNotes ?: ""
                ))
                dataBase.saveEntity(ReportEntity(
                        report.params.inspectionId,
                        report.params.userId,
                        technicalReport = ReportItem(report.technicalReportPath)
                ))
            } else {
                dataBase.appDatabaseManager.database.otherNotesDao().insertOtherNotes(OtherNotesEntity(
                        report.params.inspectionId,
                        report.params.userId,
                        comment = report.otherNotes ?: ""
                ));
                dataBase.appDatabaseManager.database.reportDao().insertReport(ReportEntity(
                        report.params.inspectionId,
                        report.params.userId,
                        technicalReport = ReportItem(report.technicalReportPath)
                ))
            }
        }
    }


}
