/*
 * Describes the DamageOptions GraphQL query for an Apollo client by supplying its operation text,
 * name and identifier, and hands response parsing to DamageOptionsAdapter, which yields a
 * DamageOptionsData. That result is a list of DamageOption entries, each keeping the server's
 * __typename beside the parsed DamageAreaFragment, and both classes compare by value.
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
import app.damage.DamageAreaFragment
import app.merchant.adapter.DamageOptionsAdapter

class DamageOptionsQuery : Query<DamageOptionsQuery.DamageOptionsData> {

    override fun id(): String = "dbfb3ae4bc194750b07ea367e8c6b3ef327f74ede29967e24e0091fe8d670d03"

    /**
     * The text spreads every fragment it uses, from damage areas through car parts and damage
     * types down to severity, second severity and repair method options; the server returns only
     * these fields, so they bound what the adapter can read.
     */
    override fun document(): String = "query DamageOptions { damageOptions { __typename ...DamageAreaFragment } }  fragment VehicleQualityOptionFragment on VehicleQualityOption { translationKey value }  fragment DamageTypeFragment on DamageType { translationKey value severities { __typename ...VehicleQualityOptionFragment } secondSeverities { __typename ...VehicleQualityOptionFragment } repairMethods { __typename ...VehicleQualityOptionFragment } }  fragment CarPartFragment on DamageCarPart { value translationKey damageTypes { __typename ...DamageTypeFragment } }  fragment DamageAreaFragment on DamageArea { area carParts { __typename ...CarPartFragment } }"

    override fun name(): String = "DamageOptions"
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    /**
     * obj(false) wraps DamageOptionsAdapter as the object adapter for the whole data map, without
     * buffering the JSON first.
     */
    override fun adapter(): Adapter<DamageOptionsData> = DamageOptionsAdapter.obj(false)

    /**
     * The query has no variables, so any two instances ask for the same thing and are equal;
     * hashCode returns the class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == DamageOptionsQuery::class

    override fun hashCode(): Int = DamageOptionsQuery::class.hashCode()

    /**
     * Equality and hash follow the damageOptions list alone, so two responses holding equal
     * entries in the same order are equal.
     */
    class DamageOptionsData(val damageOptions: List<DamageOption>) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DamageOptionsData) return false

            if (damageOptions != other.damageOptions) return false

            return true
        }

        override fun hashCode(): Int {
            return damageOptions.hashCode()
        }

        override fun toString(): String {
            return "Data(damageOptions=$damageOptions)"
        }
    }

    /**
     * Two options are equal only when both __typename and the fragment match; hashCode mixes both
     * with the usual 31 multiplier so it agrees with equals.
     */
    class DamageOption(val __typename: String, val damageAreaFragment: DamageAreaFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is DamageOption) return false

            if (__typename != other.__typename) return false
            if (damageAreaFragment != other.damageAreaFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + damageAreaFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "DamageOption(__typename=$__typename, damageAreaFragment=$damageAreaFragment)"
        }


    }

}
