package app.inspection2

import app.domain.TranslationKey2
import app.domain.Value
import app.galvalio.GalvaLioEntity
import app.galvalio.RejectReason
import app.inspection.model.InspectionPiData
import app.inspection.model.PriceIndicatorPrice2
import app.vehicle.CustomerFragment
import app.vehicle.HighlightFragment
import app.vehicle.InspectionDetailsFragment
import app.vehicle.VehicleDamageFragment
import app.vehicle.VehicleImageFragment
import app.wheel.DamageItemEntity
import app.wheel.ExtendedGardeRaDbItem
import app.wheel.ExtendedGardeRaEntity
import app.wheel.HighlightItem
import app.wheel.GardeRaEntity
import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import com.brisavia.purchaseapp.db.carstatus.models.EquipmentItem
import com.brisavia.purchaseapp.db.common.models.PointOfInterestInput
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.report.models.ReportEntity
import com.brisavia.purchaseapp.db.report.models.ReportItem
import com.brisavia.purchaseapp.db.ixvono.models.OtherNotesEntity
import seller.SellerInfoEntity
import java.util.UUID

object EntityMappers {

    object CustomerMapper : (Long, Int, Int?, CustomerFragment) -> SellerInfoEntity {
        override fun invoke(userId: Long, salesRepId: Int, postElvSuccess: Int?, customerFragment: CustomerFragment): SellerInfoEntity {
            // The sales rep id serves as the entity id, and the version starts at 0. Branch and
            // pickup address are always null from this mapper.
            return SellerInfoEntity(
                entityId = salesRepId,
                userId = userId,
                entityVersion = 0,
                name = customerFragment.firstName,
                surname = customerFragment.lastName,
                zipCode = customerFragment.zipCode,
                sellerType = customerFragment.sellerType?.getRawValue(),
                postElvSuccess = postElvSuccess,
                salutation = customerFragment.salutation?.getRawValue(),
                companyName = customerFragment.companyName,
                branchId = null,
                pickupAddress = null
            )
        }
    }

    object ReportMapper : (Long, Int, String) -> ReportEntity {
        override fun invoke(userId: Long, salesRepId: Int, techReport: String): ReportEntity {
            // The technical report text is wrapped unchanged, with the sales rep id as the entity
            // id.
            return ReportEntity(salesRepId, userId, ReportItem(techReport))
        }
    }

    /**
     * The result is null when the paint-thickness fragment is missing anywhere along the chain.
     */
    object FlagsMapper : (Long, Int, InspectionDetailsFragment?) -> GardeRaEntity? {
        override fun invoke(userId: Long, salesRepId: Int, data: InspectionDetailsFragment?): GardeRaEntity? {
            val value = data?.meta?.metaFragment?.evaluation?.evaluationFragment?.gardeRa?.gardeRaFragment
            return value?.let {
                GardeRaEntity(
                    entityId = salesRepId,
                    userId = userId,
                    hood = it.hood,
                    left = it.left,
                    back = it.back,
                    right = it.right,
                    roof = it.roof
                )
            }
        }
    }

    object OtherNotesMapper : (Long, Int, String) -> OtherNotesEntity {
        override fun invoke(userId: Long, salesRepId: Int, note: String): OtherNotesEntity {
            // The note is stored as given, with the sales rep id as the entity id.
            return OtherNotesEntity(
                entityId = salesRepId,
                userId = userId,
                note = note
            )
        }
    }

    /**
     * Unlike most mappers here, salesRepId comes before userId in the argument order. Callers must
     * pass them in this order.
     */
    object OtherEquipmentMapper : (Int, Long, InspectionDetailsFragment?) -> CarStatusOtherEquipmentEntity? {
        override fun invoke(salesRepId: Int, userId: Long, inspection: InspectionDetailsFragment?): CarStatusOtherEquipmentEntity? {
            // A missing note is stored as "", not null.
            val comment = inspection?.meta?.metaFragment?.evaluation?.evaluationFragment?.equipmentNote.orEmpty()

            val equipment = inspection
                ?.meta
                ?.metaFragment
                ?.equipment
                ?.map { it.equipmentFragment }
                ?.map { item ->
                    EquipmentItem(
                        source = item.source,
                        description = item.description.orEmpty()
                    )
                }

            // The entity is null when the equipment list is absent, even if an equipment note
            // exists. An empty list still yields an entity.
            return equipment?.let {
                CarStatusOtherEquipmentEntity(
                    entityId = salesRepId,
                    userId = userId,
                    entityVersion = 0,
                    otherEquipmentNote = comment,
                    equipment = it
                )
            }
        }
    }

    object ServiceMetricMapper : (InspectionDetailsFragment) -> InspectionPiData {
        override fun invoke(details: InspectionDetailsFragment): InspectionPiData {
            // Any missing link in the chain leaves all four prices null. An InspectionPiData is
            // still returned.
            val indicatorFragment = details.meta?.metaFragment?.evaluation?.evaluationFragment?.priceIndicatorPrice?.priceIndicatorPriceFragment
            return InspectionPiData(
                priceIndicationPrice = PriceIndicatorPrice2(
                    originalPrice = indicatorFragment?.originalPrice,
                    minPrice = indicatorFragment?.minPrice,
                    maxPrice = indicatorFragment?.maxPrice,
                    fixedPrice = indicatorFragment?.fixedPrice
                )
            )

        }
    }

    object ImageInputMapper : (VehicleImageFragment) -> VehicleImageInput {
        override fun invoke(image: VehicleImageFragment): VehicleImageInput {
            return VehicleImageInput(
                id = UUID.randomUUID().toString(),
                absoluteUrl = image.absoluteUrl,
                area = image.area?.getRawValue(),
                part = image.part?.getRawValue(),
                mimeType = image.mimeType.getRawValue(),
                pointsOfInterest = image.pointsOfInterest?.map {
                    PointOfInterestInput(
                        type = it.type?.getRawValue(),
                        xCoordinates = it.xCoordinates,
                        yCoordinates = it.yCoordinates
                    )
                } ?: listOf()
            )
        }
    }

    object DamageInputMapper : (VehicleDamageFragment) -> DamageItemEntity {
        override fun invoke(damageFragment: VehicleDamageFragment): DamageItemEntity {
            // Damage images go through ImageInputMapper, so each one gets a freshly generated
            // random id.
            val damageImages = damageFragment.images?.map { ImageInputMapper(it.fragment) }
            return DamageItemEntity(
                id = UUID.randomUUID().hashCode(),
                area = Value(damageFragment.area?.getRawValue().orEmpty()) to TranslationKey2(""),
                part = Value(damageFragment.part?.getRawValue().orEmpty()) to TranslationKey2(""),
                type = Value(damageFragment.type?.getRawValue().orEmpty()) to TranslationKey2(""),
                severity = Value(damageFragment.severity?.getRawValue().orEmpty()) to TranslationKey2(""),
                isAccidentReason = damageFragment.isAccidentReason ?: false,
                images = damageImages?.filter { it.vehicleImageId.isEmpty() }.orEmpty()
            )
        }
    }

    object VehicleDetailsMapper : (Int, Long, InspectionDetailsFragment) -> GalvaLioEntity {
        override fun invoke(salesRepId: Int, userId: Long, details: InspectionDetailsFragment): GalvaLioEntity {
            val galvaLioFragment = details.car.fragment.state?.carStateFragment?.galvaLio?.galvaLioFragment
            val status = galvaLioFragment?.status?.getRawValue()
            // Availability is read without a null check. Every other guaranteed-price value may be
            // null when the car state lacks it.
            val galvaLioAvailable = details.car.fragment.isGalvaLioAvailable.getRawValue()
            val transportStatus = details.car.fragment.transportStatus?.getRawValue()
            val galvaLio = galvaLioFragment?.galvaLio?.priceFragment?.amount
            val previousPrice = galvaLioFragment?.previousPrice?.priceFragment?.amount
            val isRequested = galvaLioFragment?.galvaLioRequested
            val expireOn = galvaLioFragment?.expireOn
            // Absent reject-reason fields give an empty list. Each reason keeps its translation
            // key, id and commentRequired flag.
            val rejectReasons = details.fields?.inspectionFieldsFragment?.galvaLio?.galvaLioFieldsFragment?.rejectReasons?.map { it.rejectReasonFragment }?.map { RejectReason(it.translationKey, it.reasonId, it.commentRequired) }.orEmpty()
            return GalvaLioEntity(
                entityId = salesRepId,
                userId = userId,
                status = status,
                galvaLioAvailable = galvaLioAvailable,
                galvaLio = galvaLio,
                previousGalvaLio = previousPrice,
                galvaLioRequested = isRequested,
                expiresOn = expireOn,
                transportStatus = transportStatus,
                rejectReasons = rejectReasons
            )
        }
    }

    object OptionMapper : (Long, Int, InspectionDetailsFragment?) -> ExtendedGardeRaEntity {
        override fun invoke(
            userId: Long,
            salesRepId: Int,
            data: InspectionDetailsFragment?
        ): ExtendedGardeRaEntity {
            val options = data?.vehicle?.vehicleFragment?.condition?.fragment?.paintThicknesses?.map { it?.gardeRaFragment }
            val fields = data?.fields?.inspectionFieldsFragment?.vehicle?.vehicleFieldsFragment?.gardeRa?.map { it?.gardeRaOptionFragment }
            // The output has one item per option from the inspection fields, in that order.
            // Measured values without a matching option are dropped.
            val dbItems = fields?.map { option ->
                val value = options?.firstOrNull { it?.area == option?.area }
                ExtendedGardeRaDbItem(
                    area = option?.area?.getRawValue().orEmpty(),
                    canBePlastic = option?.canBePlastic ?: false,
                    canBeFabric = option?.canBeFabric ?: false,
                    value = value?.value?.toIntOrNull(),
                    isNotMeasurable = value?.isNotMeasurable ?: false
                )
            }
            return ExtendedGardeRaEntity(
                entityId = salesRepId,
                userId = userId,
                options = dbItems.orEmpty()
            )
        }
    }

    object HighlightMapper : (HighlightFragment) -> HighlightItem {
        override fun invoke(highlightFragment: HighlightFragment): HighlightItem {
            // The highlight's hash is used directly as its id. Area and part get empty translation
            // keys.
            return HighlightItem(
                id = highlightFragment.hash,
                area = Pair(Value(highlightFragment.area?.getRawValue().orEmpty()), TranslationKey2("")),
                part = Pair(Value(highlightFragment.part?.getRawValue().orEmpty()), TranslationKey2("")),
                images = highlightFragment.images.map { ImageInputMapper(it.vehicleImageFragment)  }
            )
        }
    }
}
