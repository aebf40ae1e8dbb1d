/*
 * Serializable hash and image path, kept serializable so AccidentIA can hold it.
 */
package app.accident.model

import java.io.Serializable

data class AccidentPhoto(
    val hash: String, val imagePath: String
) : Serializable
