package app.sync

/**
 * Returns the branch's vat, or null when no branch row matches branchId.
 */
class BranchFetcher(private val owner: ApolloFeatureRepository, private val branchId: Int) {
    suspend operator fun invoke(): Double? {
        return owner.database.holder.appDatabase.branchDao().getBranch(branchId)?.vat
    }
}
