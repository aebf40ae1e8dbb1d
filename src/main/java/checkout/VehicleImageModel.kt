/*
 * Describes a vehicle image by its mutable URL, with optional area and part.
 */
package checkout

import java.io.Serializable

data class VehicleImageModel(
    var absoluteUrl: String,
    val area: String?,
    val part: String?,
) : Serializable
