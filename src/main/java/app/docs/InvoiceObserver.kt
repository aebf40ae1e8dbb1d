package app.docs

import app.inspection.model.InspectionEntity
import app.flow2.f_2

/**
 * Emits inspection entities for the given inspection and user.
 */
interface InvoiceObserver {
    fun observeInvoices(inspectionId: Int, userId: Long): f_2<InspectionEntity>
}
