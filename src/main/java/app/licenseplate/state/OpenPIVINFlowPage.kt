/*
 * LicensePlateMarker with the same fields as OpenFullEvaVINFlowPage, so only the type tells the
 * two apart.
 */
package app.licenseplate.state

data class OpenPIVINFlowPage(
    val branchId: Int,
    val userId: Long
) : LicensePlateMarker
