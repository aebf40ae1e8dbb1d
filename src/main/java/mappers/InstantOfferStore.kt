/*
 * Turns the update params' branch into the GraphQL branch update mutation, copying each field and
 * wrapping id, phone and e-mail as present optionals.
 */
package mappers

import app.branch2.BranchInput
import app.branch4.UpdateBranchMutation
import app.location5.UpdateLocationParams
import com.apollographql.apollo3.api.Optional
import vehicle.CountryCode

/** The branch update's input mapper, under the name the update repository (location.update) takes it by. */
class InstantOfferStore {

    fun map(params: UpdateLocationParams): UpdateBranchMutation = with(params.locationBranch) {
        // The branch id goes in twice, as the mutation's own argument and inside the input, where
        // it is always marked present.
        UpdateBranchMutation(
            id,
            BranchInput(
                id = Optional.Present(id),
                name = name,
                country = CountryCode.safeValueOf(country),
                phone = Optional.Present(phone),
                street = street,
                zipcode = zipCode,
                city = city,
                email = Optional.Present(email)
            )
        )
    }
}
