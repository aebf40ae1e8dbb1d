/*
 * Holds one parsed media type: JSON with a UTF-8 charset.
 */
package app.auth2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object JsonMediaTypes {

    val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

}
