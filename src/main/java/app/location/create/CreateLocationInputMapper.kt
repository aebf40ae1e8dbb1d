package app.location.create

import app.branch2.BranchCountry
import app.branch2.BranchInput
import app.branch4.CreateBranchMutation
import app.domain.ListMapper
import app.location3.CreateLocationParams
import com.apollographql.apollo3.api.Optional

class CreateLocationInputMapper :
    ListMapper<CreateLocationParams, CreateBranchMutation>() {
    /**
     * Same result as mapInput; both paths stay in step because map only forwards.
     */
    override fun map(input: CreateLocationParams): CreateBranchMutation {
        return mapInput(input)
    }

    fun mapInput(data: CreateLocationParams): CreateBranchMutation {
        return with (data) {
            // Country arrives as a raw value and is converted through BranchCountry.of before
            // building the input.
            val branchCountry = BranchCountry.of(locationBranch.country)
            // Email and phone are always sent as Present, so even empty values reach the mutation
            // rather than being omitted.
            val branchEmail = Optional.Present(locationBranch.email)
            val branchPhone = Optional.Present(locationBranch.phone)
            val branchInput = BranchInput(
                image = Optional.Absent,
                name = locationBranch.name,
                country = branchCountry,
                phone = branchPhone,
                brnStreet = locationBranch.street,
                brnZip = locationBranch.zipCode,
                brnCity = locationBranch.city,
                brnEmail = branchEmail
            )
            CreateBranchMutation(branchInput)
        }
    }

}
