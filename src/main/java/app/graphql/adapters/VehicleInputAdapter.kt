/*
 * Serializes a PiAdditionalDataInput as input-object fields in a fixed order, mixing three
 * required fields with six Optional ones. firstRegistrationDate, mileage and vatType are written
 * on every call. Each Optional field is written only when Present, and Present(null) becomes an
 * explicit JSON null. The caller must open and close the surrounding object, and decoding throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import vehicle.DateTypes
import vehicle.PiAdditionalDataInput

object VehicleInputAdapter : Adapter<PiAdditionalDataInput> {
    /**
     * Reading this input type is refused with IllegalStateException.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PiAdditionalDataInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PiAdditionalDataInput
    ) {
        with(writer) {
            // When licensePlate is Absent, neither its name nor a value is written, so the key is
            // missing from the object.
            if (value.licensePlate is Optional.Present) { // Check if value is present
                name("licensePlate")
                NullableStringAdapter.present().toJson(
                    this,
                    customScalarAdapters,
                    value.licensePlate // Use the present value, can be null
                )
            }
            // Handle externalId (Optional String)
            if (value.externalId is Optional.Present) {
                name("externalId")
                // externalId follows the licensePlate rule: Present("x") writes "x", Present(null)
                // writes null, and Absent writes nothing.
                NullableStringAdapter.present().toJson(
                    this,
                    customScalarAdapters,
                    value.externalId
                )
            }
            // Handle firstRegistrationDate (Required Date)
            name("firstRegistrationDate")
            // The Date scalar adapter is looked up from customScalarAdapters and typed as String.
            // No nullable() wrapper is added because firstRegistrationDate is required here.
            customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE)
                .toJson(this, customScalarAdapters, value.firstRegistrationDate)

            // Handle mileage (Required Int)
            name("mileage")
            // mileage is a non-null Int, so a value such as 120000 is written as that number on
            // every call.
            IntAdapter.toJson(this, customScalarAdapters, value.mileage)

            // Handle seatCount (Optional Int)
            if (value.seatCount is Optional.Present) {
                name("seatCount")
                // The nullable Int adapter writes Present(5) as 5 and Present(null) as null.
                NullableIntAdapter.present().toJson(
                    this, customScalarAdapters, value.seatCount
                )
            }

            if (value.totalOwnerCount is Optional.Present) {
                name("totalOwnerCount")
                // totalOwnerCount follows the same rule as seatCount: Present(2) writes 2, and
                // Absent omits the key.
                NullableIntAdapter.present().toJson(
                    this,
                    customScalarAdapters,
                    value.totalOwnerCount
                )
            }

            // Handle vatType enum (Required)
            name("vatType")
            // vatType is required and is written as its rawValue string directly, without an enum
            // adapter.
            writer.value(value.vatType.rawValue)

            // Handle otherNote (Optional String)
            if (value.otherNote is Optional.Present) {
                name("otherNote")
                // otherNote is written only when Present; its text, or null, goes out through the
                // nullable String adapter.
                NullableStringAdapter.present().toJson(
                    this, customScalarAdapters, value.otherNote
                )
            }

            // Handle submittedBy (Optional String)
            if (value.submittedBy is Optional.Present) {
                name("submittedBy")
                // submittedBy is the last field written. Like the other Optional strings, it is
                // skipped when Absent.
                NullableStringAdapter.present().toJson(
                    this, customScalarAdapters, value.submittedBy
                )
            }
        }
    }
}
