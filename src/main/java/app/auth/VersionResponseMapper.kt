/*
 * Parses a version response body into ConfigResponse. It throws BadVersionError instead when the
 * response has no body.
 */
package app.auth

import app.domain.ConfigResponse
import app.domain.ListMapper
import com.brisavia.purchaseapp.network.mapper.BadVersionError
import com.google.gson.Gson
import okhttp3.Response

class VersionResponseMapper(private val gson: Gson) : ListMapper<Response, ConfigResponse>() {

    override fun map(data: Response): ConfigResponse =
            gson.fromJson(data.body?.string() ?: throw BadVersionError(), ConfigResponse::class.java)
}
