/*
 * Copies an authenticated-user fragment into the user store and replaces the stored inspection
 * types. Null text fields become empty strings, and null roles become an empty set, so later role
 * checks never see null.
 */
package app.user

import app.user.data.UserRole
import app.user.data.UserStore
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import evaluation2.InspectionTypeDataSource
import user.AuthenticatedUserFragment

class AuthenticatedUserParser(
    private val userMetaDataRepository: UserStore,
    private val userInspectionTypesRepository: InspectionTypeDataSource
) {

    fun saveUserFromFragment(fragment: AuthenticatedUserFragment) {
        with(userMetaDataRepository) {
            email = fragment.email ?: ""
            firstName = fragment.firstName ?: ""
            lastName = fragment.lastName ?: ""
            userRoles = fragment.roles?.toHashSet() ?: hashSetOf()
            // Any raw user type other than exactly "ADMIN" or "MERCHANT" maps to UserRole.NONE.
            clientType = (
                when (fragment.userType.rawValue) {
                    "ADMIN" -> UserRole.ADMIN
                    "MERCHANT" -> UserRole.MERCHANT
                    else -> UserRole.NONE
                }
            )
            canSeeGalvaLioFilters = fragment.actions.userActionsFragment.canSeeGalvaLioFilters
            userInspectionTypesRepository.setInspectionTypes(fragment.inspectionTypes.map {
                // The type is matched by enum name against the fragment's raw value. An unknown or
                // null value gives a null type, which makes ApolloInspectionTypesFetcher refetch
                // when that entry comes first.
                MerchantInspectionType(
                    MerchantInspectionTypeName.values().find { type -> type.name == it.userInspectionTypeFragment.type?.rawValue },
                    it.userInspectionTypeFragment.enabled,
                    it.userInspectionTypeFragment.name
                )
            } as ArrayList<MerchantInspectionType>)
        }
    }

}
