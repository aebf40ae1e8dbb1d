/*
 * Maps a seller's contact object between JSON and InspectionDetailsFragment.Customer, covering
 * eight fields that may all be null. fromJson matches each name against RESPONSE_NAMES and stores
 * the value in a local variable. Six of the fields go through NullableStringAdapter, sellerType
 * through StatusAdapter and salutation through PriorityAdapter. toJson writes the fields back in
 * the same order using the same adapters, so an object that is written and read again gets its
 * fields decoded by matching adapters.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import adapters.PriorityAdapter
import adapters.StatusAdapter
import app.vehicle2.CustomerSalutation
import app.vehicle2.CustomerSellerType
object SellerContactAdapter : Adapter<InspectionDetailsFragment.Customer> {
    /**
     * Field positions here are the indices selectName returns, so reordering this list silently remaps
     * every case in the when below.
     */
    val RESPONSE_NAMES = listOf(
        "firstName",
        "lastName",
        "sellerType",
        "companyName",
        "zipCode",
        "salutation",
        "mobile",
        "customerEmail"
    )
    /**
     * Builds the result from whatever fields appear, and nothing here is forced non-null. An
     * object with none of the eight names yields a Customer whose properties are all null.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Customer {
        var firstName: String? = null
        var lastName: String? = null
        var sellerType: CustomerSellerType? = null
        var companyName: String? = null
        var zipCode: String? = null
        var salutation: CustomerSalutation? = null
        var mobile: String? = null
        var customerEmail: String? = null

        // Each index from selectName selects one field, and any index outside 0 to 7 ends the
        // loop. If a name repeats, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)){
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // sellerType and salutation go through nullable wrappers around their own
                // adapters; the other fields use the shared NullableStringAdapter adapter.
                2 -> sellerType = StatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> companyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() wrapper allows a JSON null here, so salutation ends up null
                // rather than going to PriorityAdapter.
                5 -> salutation = PriorityAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> customerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields missing from the JSON are passed along as null.
        return InspectionDetailsFragment.Customer(
            firstName = firstName,
            lastName = lastName,
            sellerType = sellerType,
            companyName = companyName,
            zipCode = zipCode,
            salutation = salutation,
            mobile = mobile,
            customerEmail = customerEmail,
        )
    }

    /**
     * Writes all eight names every time. A null property is still written with its name, through
     * the nullable adapters, rather than being skipped. The writer must already be positioned
     * inside an object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Customer
    ) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("sellerType")
        // Uses the same StatusAdapter wrapper as fromJson, so sellerType is encoded the way it was
        // decoded.
        StatusAdapter.nullable().toJson(writer, customScalarAdapters, value.sellerType)
        writer.name("companyName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyName)
        writer.name("zipCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        writer.name("salutation")
        PriorityAdapter.nullable().toJson(writer, customScalarAdapters, value.salutation)
        writer.name("mobile")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
        writer.name("customerEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerEmail)
    }
}
