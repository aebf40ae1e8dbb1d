/*
 * Apollo query that sends one ResolveLicensePlateInput and reads back a nullable String. Apollo
 * uses id, document and name to identify the operation, serializeVariables to write the input
 * under the name data, and adapter to parse the reply into ResolveLicensePlateData. The query's
 * equals and hashCode depend only on the stored input, so queries with equal inputs compare equal.
 */
package licenseplate.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.enums.adapters.BranchInputAdapter
import app.vehicle3.ResolveLicensePlateInput
import app.graphql.adapters2.ResolveLicensePlateAdapter

class ResolveLicensePlateQuery(data: ResolveLicensePlateInput) :
        Query<ResolveLicensePlateQuery.ResolveLicensePlateData> {

    val data: ResolveLicensePlateInput

    /**
     * Sets data, the only state, which equals, hashCode and serializeVariables read.
     */
    init {
        this.data = data
    }


    override fun id(): String {
        return "d0708c65bce1dfd0e7020f843e339887c38828289b30b003d90c9e318a76f320"
    }

    override fun document(): String {
        // The dollar signs are escaped so Kotlin keeps them literal; the variable is declared
        // non-null.
        return "query ResolveLicensePlate(\$data: ResolveLicensePlateInput!) { resolveLicensePlate(data: \$data) }"
    }

    override fun name(): String {
        return "ResolveLicensePlate"
    }


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("data")
        // The value is written with BranchInputAdapter wrapped by obj(false), directly after the
        // data name.
        BranchInputAdapter.obj(false).toJson(writer, customScalarAdapters, data)
    }

    override fun adapter(): Adapter<ResolveLicensePlateData> {
        return ResolveLicensePlateAdapter.obj(false)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    data class ResolveLicensePlateData(
            val resolveLicensePlate: String?
    ) : Query.Data {
        override fun toString(): String {
            return "Data(resolveLicensePlate=$resolveLicensePlate)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResolveLicensePlateData) return false

            if (resolveLicensePlate != other.resolveLicensePlate) return false

            return true
        }

        override fun hashCode(): Int {
            // A null result hashes to 0, consistent with equals treating two nulls as equal.
            return resolveLicensePlate?.hashCode() ?: 0
        }
    }

    override fun toString(): String {
        return "ResolveLicensePlateQuery(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolveLicensePlateQuery) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

}
