/*
 * Declares one entry point per wheel action type. Only request returns a value: an RxJava map
 * operator that turns an upstream List<Wheel> into a NetworkResult of that list, with the mapping
 * applied for each subscriber. The eleven handle methods return nothing, so callers see none of
 * their effects through return values.
 */
package app.wheel2

import app.domain.NetworkResult
import io.reactivex.internal.operators.observable.ObservableMap

interface WheelActionHandler {
    fun request(action: RequestAction): ObservableMap<List<Wheel>, NetworkResult<List<Wheel>>>

    fun handleDocument(action: DocumentAction)

    fun handleValidation(action: ValidationAction)

    fun handleDraft(action: DraftAction)

    fun handleObservation(action: ObservationAction)

    fun handleStorage(action: StorageAction)

    fun handleCarInfo(action: CarInfoAction)

    fun handleMerge(action: MergeAction)

    fun handleDocumentType(action: DocumentTypeAction)

    fun handleBatch(action: BatchAction)

    fun handlePurchase(action: PurchaseAction)

    fun handleInvoice(action: InvoiceAction)
}
