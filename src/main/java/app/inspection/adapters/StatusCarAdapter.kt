package app.inspection.adapters

import app.inspection2.InspectionStatusQuery
import vehicle.InspectionStatus

/**
 * Parses an inspection node where hash, status and car are all required.
 */
object StatusCarAdapter : l8.b_2<InspectionStatusQuery.InspectionNode> {
    val RESPONSE_NAMES = listOf("hash", "status", "car")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionStatusQuery.InspectionNode {
        var hash: String? = null
        var status: InspectionStatus? = null
        var car: InspectionStatusQuery.CarData? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> hash = l8.d_2.a.a(reader, customScalarAdapters)
                // Status is read as a raw string and mapped through safeValueOf, so unmatched
                // values are handled there rather than by a plain enum lookup.
                1 -> status = InspectionStatus.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
                // car is parsed without a nullable wrapper, so an explicit null is not accepted.
                2 -> car = l8.d_2.c(StateAdapter, false).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InspectionStatusQuery.InspectionNode(
            hash = hash!!,
            status = status!!,
            car = car!!
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: InspectionStatusQuery.InspectionNode) {
        writer.V0("hash")
        l8.d_2.a.b(writer, customScalarAdapters, value.hash)
        writer.V0("status")
        // Status is written back as its raw value, the same form it is read from.
        writer.H(value.status.rawValue)
        writer.V0("car")
        l8.d_2.c(StateAdapter, false).b(writer, customScalarAdapters, value.car)
    }
}
