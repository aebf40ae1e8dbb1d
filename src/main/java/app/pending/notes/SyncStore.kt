package app.pending.notes

import app.flow2.DerivedStateFlow
import observable.AccidentObservable
import seller.SellerInfoEntity

/**
 * Records are addressed by auction id and item id.
 */
interface SyncStore {
    fun markSynced(auctionId: Int, itemId: Long)
    fun getSyncState(auctionId: Int, itemId: Long): DerivedStateFlow
    /**
     * Returns null when no record is stored.
     */
    fun getSyncRecord(auctionId: Int, itemId: Long): SellerInfoEntity?
    fun getSyncFlow(auctionId: Int, itemId: Long): AccidentObservable<SellerInfoEntity?>
    fun saveSyncRecord(record: SellerInfoEntity)
    fun observeSync(auctionId: Int, itemId: Long): AccidentObservable<SellerInfoEntity?>
}
