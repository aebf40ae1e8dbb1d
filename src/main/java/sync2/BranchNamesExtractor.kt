package sync2

import app.mainscreen.DamageOptionsQuery
import app.damage.DamageAreaFragment
import apollo.api.ApolloResponse

internal object BranchNamesExtractor: (ApolloResponse<DamageOptionsQuery.Data>) -> List<DamageAreaFragment>? {
    override fun invoke(response: ApolloResponse<DamageOptionsQuery.Data>): List<DamageAreaFragment>? {
        // Returns null when the response carries no damage options; otherwise keeps one area per
        // option in order.
        val branchOptions = response.data?.damageOptions ?: return null
        val activeBranches = arrayListOf<DamageAreaFragment>()
        for (option in branchOptions) {
            activeBranches.add(option.damageArea)
        }
        return activeBranches
    }
}
