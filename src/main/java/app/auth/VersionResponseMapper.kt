package app.auth

import app.domain.ConfigResponse
import app.domain.ListMapper
import com.brisavia.purchaseapp.network.mapper.BadVersionError
import com.google.gson.Gson
import nh0.e0_2

class VersionResponseMapper(private val gson: Gson) : ListMapper<e0_2, ConfigResponse>() {

    /**
     * A response without a body is treated as a bad version.
     */
    override fun map(data: e0_2): ConfigResponse =
            gson.b(ConfigResponse::class.java, data.w?.r() ?: throw BadVersionError())
}
