/*
 * Runs the GraphQL inspection query through the Apollo Kotlin runtime for one inspection id, and
 * reads its id and seller details through InspectionSellerFragment. serializeVariables writes the
 * single inspectionId variable, Apollo sends OPERATION_DOCUMENT, and InspectionFieldAdapter2
 * parses the reply into Data. Because the class is a data class, its equals, hashCode and toString
 * come from inspectionId alone.
 */
package app.inspection2

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CompiledField
import app.inspection.adapters.InspectionFieldAdapter2
import app.vehicle.InspectionSellerFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class InspectionSellerInfoQuery(
    val inspectionId: Int,
) : Query<InspectionSellerInfoQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name has to be written before its value, as JsonWriter expects, and it must match
        // $inspectionId in the document.
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    /**
     * Parsing is handed to InspectionFieldAdapter2, wrapped by obj() with its buffered argument
     * set to false.
     */
    override fun adapter(): Adapter<Data> =
        InspectionFieldAdapter2.obj(false)

    /**
     * inspection is nullable, so callers have to handle a Data with no inspection.
     */
    data class Data(
        val inspection: Inspection?,
    ) : Query.Data

    data class Inspection(
        val __typename: String,
        val inspectionSellerFragment: InspectionSellerFragment,
    )

    companion object {
        const val OPERATION_ID: String =
            "13a6750a794a819132983a1685edaf22195c8f540026f2372eed3dbec44f0102"

        /**
         * Defines only the three fragments that InspectionSellerFragment reaches: the seller info
         * and its nested address.
         */
        const val OPERATION_DOCUMENT: String =
            "query InspectionSellerInfo(" +
                "\$inspectionId: Int!" +
                ") { inspection(inspectionId: \$inspectionId) { " +
                "__typename ...InspectionSellerFragment " +
                "} } " +
                " fragment AddressFragment on Address { city country street zipCode }  " +
                "fragment SellerInfoFragment on SellerInfo { companyName firstName lastName email " +
                "address { __typename ...AddressFragment } phoneNumber locationCountryCode }  " +
                "fragment InspectionSellerFragment on Inspection { inspectionId " +
                "seller { __typename ...SellerInfoFragment } }"

        const val OPERATION_NAME: String = "InspectionSellerInfo"
    }
}
