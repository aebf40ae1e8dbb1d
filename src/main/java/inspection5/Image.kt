/*
 * Serializable pair of an image hash and its path.
 */
package inspection5

import java.io.Serializable

data class Image(val hash: String, val imagePath: String) : Serializable
