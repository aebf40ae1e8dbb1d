/*
 * Writes both fields of a ServiceInput on every call: serviceBookAppointments as its rawValue
 * string, and inspectionExpiryDate through the custom scalar adapter registered for
 * DateTypes.DATE. Parsing throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import vehicle.DateTypes
import com.apollographql.apollo3.api.Adapter

import vehicle.ServiceInput

object ServiceBookAppointmentsAdapter: Adapter<ServiceInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ServiceInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ServiceInput
    ) {
        writer.name("serviceBookAppointments")
        writer.value(value.serviceBookAppointments.rawValue)
        writer.name("inspectionExpiryDate")
        // The adapter is looked up in customScalarAdapters at call time and handles the date as a
        // String, so the date's JSON form depends on what the client registered for
        // DateTypes.DATE.
        customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).toJson(writer, customScalarAdapters, value.inspectionExpiryDate)
    }
}
