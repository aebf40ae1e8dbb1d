/*
 * Exposes one inspection's record as a Flow, read through the inspection DAO of the injected
 * EntityUpdater's database.
 */
package app.invoice

import app.data.db.EntityUpdater
import app.docs.InvoiceObserver
import app.inspection.model.InspectionEntity
import kotlinx.coroutines.flow.Flow

// InvoiceQueryAdapter.kt — InvoiceObserver adapter over the inspection DAO
class InvoiceQueryAdapter(private val database: EntityUpdater) : InvoiceObserver {
    /**
     * The DAO chain is resolved anew on every call.
     */
    override fun observeInvoices(inspectionId: Int, companyId: Long): Flow<InspectionEntity?> = database.appDatabaseManager.db.inspectionDao().observeByIdFlowable(inspectionId, companyId)
}
