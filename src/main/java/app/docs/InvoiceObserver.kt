/*
 * Declares a stream of the inspection entity, possibly null, for one inspection and user.
 */
package app.docs

import app.inspection.model.InspectionEntity
import kotlinx.coroutines.flow.Flow

interface InvoiceObserver {
    fun observeInvoices(inspectionId: Int, userId: Long): Flow<InspectionEntity?>
}
