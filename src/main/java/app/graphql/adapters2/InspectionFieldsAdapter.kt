package app.graphql.adapters2

import app.inspection9.InspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import licenseplate.graphql.UpdateLicensePlateMutation
import p8.g_2
import p8.h_2

/**
 * Reads __typename first, then re-reads the whole object as the inspection fragment.
 */
object InspectionFieldsAdapter : b_2<UpdateLicensePlateMutation.PiSubmitLicensePlate> {
    val FIELD_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): UpdateLicensePlateMutation.PiSubmitLicensePlate {
        var typename: String? = null
        while (true) {
            when (reader.K0(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the fragment adapter sees every field of the object, including those skipped
        // above.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.fromJson(reader, customScalarAdapters)
        // Throws if the response object had no __typename.
        return UpdateLicensePlateMutation.PiSubmitLicensePlate(typename!!, inspectionDetailsFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateLicensePlateMutation.PiSubmitLicensePlate
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        InspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
