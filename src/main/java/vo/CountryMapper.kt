/*
 * Maps a country index to the CountryCode whose raw value equals the name of the VehicleCountry at
 * that position.
 */
package vo

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.common.models.VehicleCountry
import vehicle.CountryCode

class CountryMapper : ListMapper<Int?, CountryCode?>() {
    fun toCountry(it: Int?): CountryCode? {
        if (it != null && it >= 0) {
            return CountryCode.values().firstOrNull { country ->
                country.rawValue == VehicleCountry.values()[it].name
            } ?: CountryCode.UNKNOWN__
        }
        
        // Null and negative indexes also give UNKNOWN__, so toCountry never returns null.
        return CountryCode.UNKNOWN__
    }
    
    override fun map(o1: Int?): CountryCode? {
        return toCountry(o1)
    }
}
