/*
 * Converts a stored additional-info entity into the GraphQL input for vehicle additional data,
 * wrapping every field in Apollo's Optional. Integer flags become booleans by comparison with 1.
 * Image lists go through the injected VehicleImageMapper, and country indexes go through the
 * injected CountryMapper. Enum fields are resolved either by raw value or by ordinal position in
 * the enum's declared order. map keeps no state between calls, so one instance can convert any
 * number of entities.
 */
package vo

import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarOwnerType
import com.brisavia.purchaseapp.db.common.models.CommercialUseType
import com.brisavia.purchaseapp.db.common.models.EngineEmissionNorm
import app.domain.ListMapper
import app.util3.DateFormatter2
import inspection.mapper.VehicleImageMapper
import com.apollographql.apollo3.api.Optional as Optional2
import app.util.isValidIndex
import vehicle.InventoryType2
import vehicle.MsiAdditionalDataInput
import vehicle.OwnerType
import vehicle.VatType2
import vehicle.VehicleCommercialType
import vehicle.VehicleEngineEmissionNorm

class AdditionalInfoMapper(
    private val vehicleImageMapper: VehicleImageMapper,
    private val countryMapper: CountryMapper
) :
    ListMapper<AdditionalInfoEntity, MsiAdditionalDataInput>() {
    
    /**
     * Present(null) sends an explicit null, while Absent leaves the field out. Most fields here
     * stay Present even when their value is null. Only inventoryType and currentOwnerType fall
     * back to Absent when they cannot be resolved. presentIfNotNull always yields Present here,
     * because each argument it gets is a non-null Boolean or a CountryCode from toCountry, which
     * never returns null.
     */
    override fun map(data: AdditionalInfoEntity) :
            MsiAdditionalDataInput {
        // Worked cases: a co2Emission of "120" becomes "120.0" when co2EmissionAvailable is 1, and
        // text that is not a number becomes null. A negative numberOfOwners becomes null.
        // wasInCommercialUse is true for any commercialUseType other than the name of
        // WAS_NOT_IN_COMMERCIAL_USE, null included. An envClass equal to NO_NORM_APPLICABLE gives
        // null. firstRegistrationDateAvailable is always true and titleBriefAvailable is always
        // false.
        return MsiAdditionalDataInput(
            externalId = Optional2.Present(data.piData?.externalId),
            carRegistrationImages = Optional2.Present(data.documentImages?.let { vehicleImageMapper.mapToDomainList(it) } ?: emptyList()),
            co2EmissionAvailable = Optional2.presentIfNotNull(data.co2EmissionAvailable == 1),
            firstRegistrationDateAvailable = Optional2.presentIfNotNull(true),
            titleBriefAvailable = Optional2.Present(false),
            isFinanced = Optional2.Present(data.isFinanced == 1),
            totalOwnersNumberAvailable = Optional2.presentIfNotNull(data.ownersNumberAvailable == 1),
            wasInCommercialUse = Optional2.presentIfNotNull(data.commercialUseType != CommercialUseType.WAS_NOT_IN_COMMERCIAL_USE.name),
            countryOfOrigin = Optional2.presentIfNotNull(countryMapper.toCountry(data.countryOfOrigin)),
            countryOfRegistration = Optional2.presentIfNotNull(countryMapper.toCountry(data.countryOfRegistration)),
            licensePlate = Optional2.Present(data.licensePlate),
            totalOwnerCount = Optional2.Present(
                if (data.numberOfOwners != null && data.numberOfOwners!! >= 0) data.numberOfOwners else null
            ),
            co2Emission = Optional2.Present(
                if (data.co2EmissionAvailable == 1) data.co2Emission.toDoubleOrNull()?.toString() else null
            ),
            certificateImages = Optional2.Present(data.certificateImages?.let { vehicleImageMapper.mapToDomainList(it) } ?: emptyList()),
            firstRegistrationDate = Optional2.Present(
                try {
                    // A blank date gives null without calling the formatter.
                    if (!data.firstRegistrationDate.isBlank())
                        DateFormatter2.toBackendDate(data.firstRegistrationDate)
                    else null
                } catch (e: Exception) {
                    // Any exception from the formatter also yields null, so one bad date does not
                    // stop the rest of the mapping.
                    null
                }
            ),
            commercialUseType = Optional2.Present(
                VehicleCommercialType.values().firstOrNull { it.rawValue == data.commercialUseType }
            ),
            envClass = Optional2.Present(
                if (data.envClass != null && data.envClass != EngineEmissionNorm.NO_NORM_APPLICABLE.name)
                    VehicleEngineEmissionNorm.values().firstOrNull { it.rawValue == data.envClass }
                else null
            ),
            vatType = Optional2.Present(
                if (data.vatType != null && data.vatType!!.toInt() >= 0) {
                    // vatType is read as an ordinal into VatType2's declared order, so "2" selects
                    // the third constant.
                    VatType2.values()[data.vatType!!.toInt()]
                } else {
                    // A null or negative vatType is sent as UNKNOWN__ rather than as null.
                    VatType2.UNKNOWN__
                }
            ),
            inventoryType = InventoryType2.fromRawValue(data.inventoryType)?.let { Optional2.Present(it) } ?: Optional2.Absent,
            currentOwnerType = data.ownerType?.let { ownerType ->
                val index = ownerType.toInt()
                // ownerType is likewise an ordinal into CarOwnerType. An index that fails the
                // isValidIndex check yields null, which makes the field Absent.
                if (index.isValidIndex(CarOwnerType.values().size)) {
                    // Each of the three CarOwnerType constants maps to exactly one OwnerType, and
                    // NO_INFO maps to UNKNOWN.
                    when (CarOwnerType.values()[index]) {
                        CarOwnerType.PRIVATE_INDIVIDUAL -> OwnerType.PRIVATE
                        CarOwnerType.COMPANY -> OwnerType.COMPANY
                        CarOwnerType.NO_INFO -> OwnerType.UNKNOWN
                    }
                } else null
            }?.let { Optional2.Present(it) } ?: Optional2.Absent
        )
    }
}
