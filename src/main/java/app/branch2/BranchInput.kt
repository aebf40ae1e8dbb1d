/*
 * Holds the fields for a branch record, with the id, phone and email wrapped in Apollo Optional so
 * they can be left out.
 */
package app.branch2

import com.apollographql.apollo3.api.Optional
import vehicle.CountryCode

data class BranchInput(
    val id: Optional<Int>,
    val name: String,
    val country: CountryCode,
    val phone: Optional<String>,
    val street: String,
    val zipcode: String,
    val city: String,
    val email: Optional<String>
)
