/*
 * Builds the Apollo CreateBranchMutation from CreateLocationParams by copying the branch fields of
 * locationBranch into one BranchInput. map and mapInput return the same result, and the repository
 * calls mapInput directly.
 */
package app.location.create

import app.branch2.BranchInput
import vehicle.CountryCode
import app.branch4.CreateBranchMutation
import app.domain.ListMapper
import app.location3.CreateLocationParams
import com.apollographql.apollo3.api.Optional

class CreateLocationInputMapper :
    ListMapper<CreateLocationParams, CreateBranchMutation>() {
    override fun map(input: CreateLocationParams): CreateBranchMutation {
        return mapInput(input)
    }

    fun mapInput(data: CreateLocationParams): CreateBranchMutation {
        return with (data) {
            // Country arrives as a raw value and is converted through CountryCode.safeValueOf before
            // building the input.
            val branchCountry = CountryCode.safeValueOf(locationBranch.country)
            // Email and phone are always wrapped as Present, so they are sent with whatever value
            // the params hold, while the id below is Absent and is left out of the request.
            val branchEmail = Optional.Present(locationBranch.email)
            val branchPhone = Optional.Present(locationBranch.phone)
            val branchInput = BranchInput(
                id = Optional.Absent,
                name = locationBranch.name,
                country = branchCountry,
                phone = branchPhone,
                street = locationBranch.street,
                zipcode = locationBranch.zipCode,
                city = locationBranch.city,
                email = branchEmail
            )
            CreateBranchMutation(branchInput)
        }
    }

}
