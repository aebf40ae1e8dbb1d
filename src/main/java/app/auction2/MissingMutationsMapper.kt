/*
 * Turns a GraphQL error into an incomplete-inspection outcome listing the submit mutations named
 * by its missingMutations extension, or an empty list if that extension is absent.
 */
package app.auction2

import com.apollographql.apollo3.api.Error
import inspection.submit.SubmitAuctionOutcome
import inspection.submit.SubmitMutationType

object MissingMutationsMapper {
    fun toMissingMutationsError(error: Error): SubmitAuctionOutcome.IncompleteInspectionError {
        val mutations = arrayListOf<SubmitMutationType>()
        // extensions holds the extensions map of the GraphQL error
        (error.extensions?.get("missingMutations") as? List<*>)?.let {
            // Matching uses equals, so the ids must share getMutationId's type.
            val ids = it.toHashSet()
            // Results follow enum order, and unknown ids are dropped.
            SubmitMutationType.values().forEach { mutation ->
                if (ids.contains(mutation.getMutationId())) {
                    mutations.add(mutation)
                }
            }
        }
        return SubmitAuctionOutcome.IncompleteInspectionError(mutations)
    }
}
