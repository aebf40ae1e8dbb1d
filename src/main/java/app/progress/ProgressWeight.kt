/*
 * Completion calculator that always returns 100, ignoring the sync params and the database.
 */
package app.progress

import com.brisavia.purchaseapp.db.database.DatabaseApi
import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams

class ProgressWeight : SyncCompletionCalculator() {
    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float = 100f
}
