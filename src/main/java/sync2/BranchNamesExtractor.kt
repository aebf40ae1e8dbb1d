/*
 * Collects the damage area fragment from every damage option in a query response, keeping their
 * order. It returns null when the response has no data or no options list, and an empty list when
 * the options list is empty.
 */
package sync2

import app.mainscreen.DamageOptionsQuery
import app.damage.DamageAreaFragment
import com.apollographql.apollo3.api.ApolloResponse

internal object BranchNamesExtractor: (ApolloResponse<DamageOptionsQuery.DamageOptionsData>) -> List<DamageAreaFragment>? {
    override fun invoke(response: ApolloResponse<DamageOptionsQuery.DamageOptionsData>): List<DamageAreaFragment>? {
        val branchOptions = response.data?.damageOptions ?: return null
        val activeBranches = arrayListOf<DamageAreaFragment>()
        for (option in branchOptions) {
            activeBranches.add(option.damageAreaFragment)
        }
        return activeBranches
    }
}
