/*
 * Declares storage for SellerInfoEntity records keyed by auction id and item id, with blocking,
 * Flow and RxJava Maybe reads plus writes.
 */
package app.pending.notes

import kotlinx.coroutines.flow.Flow
import io.reactivex.Maybe
import seller.SellerInfoEntity

interface SyncStore {
    fun markSynced(auctionId: Int, itemId: Long)
    fun getSyncState(auctionId: Int, itemId: Long): Flow<SellerInfoEntity?>
    fun getSyncRecord(auctionId: Int, itemId: Long): SellerInfoEntity?
    fun getSyncFlow(auctionId: Int, itemId: Long): Maybe<SellerInfoEntity?>
    fun saveSyncRecord(record: SellerInfoEntity)
    fun observeSync(auctionId: Int, itemId: Long): Maybe<SellerInfoEntity?>
}
