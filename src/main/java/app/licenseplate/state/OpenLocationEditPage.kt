/*
 * LicensePlateMarker value carrying only a branch id, the smallest payload among these markers.
 */
package app.licenseplate.state

data class OpenLocationEditPage(
    val branchId: Int
) : LicensePlateMarker
