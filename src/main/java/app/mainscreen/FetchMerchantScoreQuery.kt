/*
 * Describes the FetchMerchantScore GraphQL query, which asks for userMerchant and, through
 * MerchantFragment, its score: a total score plus metrics with code, value and translated header
 * and description. UserMerchantAdapter parses the response into FetchMerchantScoreData, whose
 * userMerchant may be null. MainScreenRepositoryImpl runs this query and maps the fragment's score
 * into the app's MerchantScore.
 */
package app.mainscreen

import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.damage.MerchantFragment
import app.merchant.adapter.UserMerchantAdapter

class FetchMerchantScoreQuery : Query<FetchMerchantScoreQuery.FetchMerchantScoreData> {

    override fun id(): String = "8b84bd8f934377e6f711c00f4f1810f1fe49424c74113315ac0a42573e30cdf1"

    /**
     * The server returns only the fields written here, so this fragment text bounds what
     * UserMerchantAdapter can fill into MerchantFragment.
     */
    override fun document(): String = "query FetchMerchantScore { userMerchant { __typename ...MerchantFragment } }  fragment MerchantFragment on Merchant { score { totalScore metrics { code value translations { header description } } } }"

    override fun name(): String = "FetchMerchantScore"
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun adapter(): Adapter<FetchMerchantScoreData> = UserMerchantAdapter.obj(false)

    /**
     * No variables, so all instances are equal and share the class hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == FetchMerchantScoreQuery::class

    override fun hashCode(): Int = FetchMerchantScoreQuery::class.hashCode()

    /**
     * userMerchant is nullable, so hashCode uses 0 for a missing merchant, and two responses
     * without one are equal.
     */
    class FetchMerchantScoreData(val userMerchant: UserMerchant?) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is FetchMerchantScoreData) return false

            if (userMerchant != other.userMerchant) return false

            return true
        }

        override fun hashCode(): Int {
            return userMerchant?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(userMerchant=$userMerchant)"
        }


    }

    /**
     * Keeps the __typename beside the parsed MerchantFragment; equals and hashCode cover both
     * fields together.
     */
    class UserMerchant(val __typename: String, val merchantFragment: MerchantFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is UserMerchant) return false

            if (__typename != other.__typename) return false
            if (merchantFragment != other.merchantFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + merchantFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "UserMerchant(__typename=$__typename, merchantFragment=$merchantFragment)"
        }


    }

}
