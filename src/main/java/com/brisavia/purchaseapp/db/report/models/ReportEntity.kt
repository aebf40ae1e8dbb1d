/*
 * Keeps one optional technical report path and passes it to file sync as at most one file input.
 * updateLocalPath later rewrites that path.
 */
package com.brisavia.purchaseapp.db.report.models

import app.mediasync.FileInput
import app.mediasync.FileInputDao
import app.mediasync.SyncEntity

class ReportEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0,
    var technicalReport:ReportItem? = null
) : SyncEntity, FileInputDao {
    override val entityKey: Long get() = mutationId

    override fun setEntityKey(value: Long) {
        mutationId = value
    }

    override fun updateLocalPath(url: String, requestUrl: String) {
        // requestUrl is ignored, and with no report set, technicalReport stays null.
        technicalReport = (technicalReport?.copy(technicalReport = url))
    }

    override fun insertFileInputs(list: ArrayList<FileInput>) {
        // Adds nothing when the report or its path is null.
        technicalReport?.technicalReport?.let { list.add(FileInput(id,mutationId, it)) }
    }
}
