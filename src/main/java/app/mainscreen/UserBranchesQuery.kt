/*
 * Describes the UserBranches GraphQL query for Apollo: its operation id, document text and name,
 * and the adapter that turns the response into Data holding a list of UserBranch records. The
 * query has no variables, so serializeVariables writes nothing.
 */
package app.mainscreen

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.merchant.adapter.UserBranchesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class UserBranchesQuery : Query<UserBranchesQuery.Data> {
    override fun id(): String = "5a0a35636fa871ff6c78ac3f600c3e421d86886695bda743352698bac9b68ab8"

    /**
     * The vat selection asks for rate through a named fragment, which is why Vat holds __typename
     * together with the fragment object.
     */
    override fun document(): String = "query UserBranches { userBranches { id name country licensePlateCallEnabled street city zipcode phone email vat { __typename ...PelviNorFragment } } }  fragment PelviNorFragment on PelviNor { rate }"

    override fun name(): String = "UserBranches"
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<Data> = UserBranchesAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    }

    /**
     * Any two instances are equal, since only the runtime class is compared; hashCode uses the
     * class hash to match.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == UserBranchesQuery::class.java

    override fun hashCode(): Int = UserBranchesQuery::class.hashCode()

    data class Vat(
        val __typename: String,
        val pelviNorFragment: app.damage.PelviNorFragment
    )

    /**
     * Of a branch's fields, only phone, email and vat are nullable.
     */
    data class UserBranch(
        val id: Int,
        val name: String,
        val country: vehicle.damage.Country,
        val licensePlateCallEnabled: Boolean,
        val street: String,
        val city: String,
        val zipcode: String,
        val phone: String?,
        val email: String?,
        val vat: Vat?
    )

    data class Data(
        val userBranches: List<UserBranch>
    ) : Query.Data
}
