/*
 * Suspend function yielding the VAT of the branch matching branchId from the local database, or
 * null when no branch is found.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class BranchFetcher(private val owner: ApolloFeatureRepository, private val branchId: Int) : suspend (CoroutineScope) -> Double? {
    override suspend fun invoke(scope: CoroutineScope): Double? {
        return owner.database.holder.appDatabase.branchDao().getBranch(branchId)?.vat
    }
}
