/*
 * Copies a GraphQL user branch into a LocationBranch field by field. A null phone becomes an empty
 * string. The e-mail goes through ServiceFactory, so a null or invalid address also becomes an
 * empty string. The country is stored as its rawValue.
 */
package app.profile.mapping

import app.branch4.UserBranchesQuery
import app.domain.ListMapper
import app.model.contact.LocationBranch

class UserBranchMapper(val locationEmailMapper: ServiceFactory) : ListMapper<UserBranchesQuery.UserBranch, LocationBranch>() {
    override fun map(data: UserBranchesQuery.UserBranch): LocationBranch = with(data) {
        LocationBranch(
            id = id,
            zipCode = zipcode,
            street = street,
            phone = phone ?: "",
            name = name,
            email = locationEmailMapper.map(email),
            country = country.rawValue,
            city = city,
        )
    }
}
