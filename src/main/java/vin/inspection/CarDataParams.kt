/*
 * Request parameters for the car data sources, one subclass per kind of fetch. The lookups narrow
 * step by step: manufacturers need only userId, main types add manufacturerId, built dates add
 * mainTypeId, body types add builtDate, main type details add bodyTypeId, and main type subs add
 * mainTypeDetailId.
 */
package vin.inspection

sealed class CarDataParams {
    data class GetMainTypeDetailsParams(
        val userId: Long,
        val manufacturerId: String,
        val mainTypeId: String,
        val builtDate: String,
        val bodyTypeId: String
    ) : CarDataParams()

    data class GetMainTypeSubsParams(
        val userId: Long,
        val manufacturerId: String,
        val mainTypeId: String,
        val builtDate: String,
        val bodyTypeId: String,
        val mainTypeDetailId: String
    ) : CarDataParams()

    data class GetBodyTypesParams(
        val userId: Long,
        val manufacturerId: String,
        val mainTypeId: String,
        val builtDate: String
    ) : CarDataParams()

    data class GetBuiltDatesParams(
        val userId: Long,
        val manufacturerId: String,
        val mainTypeId: String
    ) : CarDataParams()

    data class GetMainTypesParams(
        val manufacturerId: String,
        val userId: Long
    ) : CarDataParams() {
        // userId comes first in the string form and the hash, unlike the constructor order
        override fun toString(): String = "GetMainTypesParams(userId=$userId, manufacturerId=$manufacturerId)"

        /**
         * Uses the same two fields as the generated equals, so equal params still hash alike. For
         * example, userId 2 and a manufacturerId hashing to 5 give 2*31+5 = 67, and larger values
         * wrap on Int overflow.
         */
        override fun hashCode(): Int = userId.hashCode() * 31 + manufacturerId.hashCode()
    }

    data class GetManufacturersParams(
        val userId: Long
    ) : CarDataParams()
}
