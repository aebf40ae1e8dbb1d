/*
 * Turns fetched inspection fragments into the input and entity models used for sync. Image lists
 * go through an area filter and then toImageInputs, which keeps only JPEG or PNG entries that have
 * an area. addMissingImages and buildVideoInputs then add placeholders with an empty URL for
 * NAVIGATION_SYSTEM, TRUNK and ENGINE when no real media covers those areas. toAccidentEntity and
 * toVehicleModel unpack the nested, nullable details fragment and pass the pieces, with the
 * inspection and user ids from SyncParams, to accidentMapper and additionalInfoMapper. The class
 * holds no state, so its methods can be called in any order.
 */
package app.inspection2

import app.sync4.SyncParams
import app.vehicle.InspectionDetailsFragment
import app.vehicle.VehicleImageFragment
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.common.models.PointOfInterestInput
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput
import vehicle.ImageArea
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2
import java.util.UUID

class AlleTraMapper {

    fun filterImages(images: ArrayList<VehicleImageFragment>?): List<VehicleImageInput> {
        // Keeps every GENERAL image, but only those DOCUMENTS images whose part is REGISTRATION,
        // COC or ELECTRIC_VEHICLE.
        val filtered = images?.filterTo(arrayListOf()) { image ->
            image.area == ImageArea.GENERAL || (image.area == ImageArea.DOCUMENTS && (image.part == VehicleImagePart2.REGISTRATION || image.part == VehicleImagePart2.COC || image.part == VehicleImagePart2.ELECTRIC_VEHICLE))
        }
        // A null input list leaves filtered null, which toImageInputs turns into an empty list.
        return filtered.toImageInputs()
    }

    fun addMissingImages(images: ArrayList<VehicleImageFragment>?): List<VehicleImageInput> {
        // An image with a null area passes this filter, but toImageInputs drops it later.
        val notGeneralImages =
            images?.filterTo(arrayListOf()) { it.area !in setOf(ImageArea.GENERAL, ImageArea.DOCUMENTS) }
        val noneGeneralImages = notGeneralImages?.toImageInputs()
        // Placeholders are only added when there is at least one real image.
        noneGeneralImages?.takeIf { it.isNotEmpty() }?.let { list ->
            val mutableList = list.toMutableList()

            // The area is compared as a string with the enum's rawValue. For example, a list
            // holding only an ENGINE JPEG gains a NAVIGATION_SYSTEM and a TRUNK placeholder, three
            // entries in all.
            if (noneGeneralImages.none { it.area == ImageArea.NAVIGATION_SYSTEM.rawValue }) {
                mutableList.add(
                    createDefaultImage(
                        "NAVIGATION_SYSTEM"
                    )
                )
            }

            if (noneGeneralImages.none { it.area == ImageArea.TRUNK.rawValue }) {
                mutableList.add(
                    createDefaultImage(
                        "TRUNK"
                    )
                )
            }

            return mutableList
        }
        // This is reached only when the converted list is null or empty, so the result is always
        // an empty list.
        return noneGeneralImages ?: emptyList()
    }

    fun buildVideoInputs(videos: ArrayList<VehicleImageFragment>?): List<VehicleVideoInput> {
        // These still-image inputs act only as a gate: when none lies outside GENERAL and
        // DOCUMENTS, the method returns an empty list even if MP4 videos exist.
        val inputs = videos?.filterTo(arrayListOf()) { video ->
            video.area !in setOf(
                ImageArea.GENERAL,
                ImageArea.DOCUMENTS
            )
        }?.toImageInputs()

        if (!inputs.isNullOrEmpty()) {
            // Unlike the gate, this filter lets GENERAL videos through and drops only DOCUMENTS
            // and null areas. Each video gets a fresh random UUID as its hash, and null
            // coordinates are removed from x and y separately, so the two lists can differ in
            // length.
            val videoRef = videos?.filterTo(arrayListOf()) { video ->
                video.area !in setOf(ImageArea.DOCUMENTS, null) && video.mimeType == VehicleMimeType2.MP4
            }?.map { video ->
                VehicleVideoInput(
                    UUID.randomUUID().toString(),
                    video.absoluteUrl,
                    video.area?.rawValue,
                    video.part?.rawValue,
                    video.mimeType.rawValue,
                    video.pointsOfInterest?.map { point ->
                        PointOfInterestInput(
                            type = point.type?.rawValue,
                            x = point.x.filterNotNull(),
                            y = point.y.filterNotNull()
                        )
                    } ?: emptyList()

                )
            } ?: emptyList()

            val extended = videoRef.toMutableList()
            // The ENGINE placeholder is built like createDefaultImage's output: an empty URL, part
            // DEFAULT, no points of interest and true as its last argument.
            if (!videoRef.any { it.area == ImageArea.ENGINE.rawValue && it.mimeType == VehicleMimeType2.MP4.rawValue }) {
                extended.add(
                    VehicleVideoInput(
                        UUID.randomUUID().toString(),
                        "",
                        "ENGINE",
                        "DEFAULT",
                        VehicleMimeType.MP4.name,
                        emptyList(),
                        true
                    )
                )
            }
            return extended
        }
        return listOf()
    }

    /**
     * Every call produces a new random hash, so each placeholder gets its own.
     */
    fun createDefaultImage(area: String) = VehicleImageInput(
        hash = UUID.randomUUID().toString(),
        absoluteUrl = "",
        area = area,
        part = "DEFAULT",
        mimeType = VehicleMimeType.JPEG.name,
        emptyList(),
        markedAsSkipped = true
    )

    /**
     * Because this extension is declared inside the class, it can only be used where an
     * AlleTraMapper is in scope. It drops entries with a null area or a mime type other than JPEG
     * or PNG, such as MP4.
     */
    fun ArrayList<VehicleImageFragment>?.toImageInputs(): List<VehicleImageInput> =
        this?.filter {
            it.area != null && (it.mimeType == VehicleMimeType2.JPEG || it.mimeType == VehicleMimeType2.PNG)
        }?.map {
            it.toVehicleImageInput()
        } ?: emptyList()

    fun toAccidentEntity(
        syncParams: SyncParams,
        details: InspectionDetailsFragment?
    ): AccidentEntity =
        // Without an accident list in the meta data, the vehicle's accident flag is left out.
        details?.meta?.metaFragment?.accidents?.let { accidents ->
            accidents.firstOrNull()?.accidentFragment?.let {
                // Only the first accident is mapped. An empty list, or a first element without a
                // fragment, falls back to the condition's hasHadAccident flag.
                accidentMapper(syncParams.inspectionId, syncParams.syncUserId, it)
            } ?: AccidentEntity(
                id = syncParams.inspectionId,
                userId = syncParams.syncUserId,
                wasInAccident = details?.vehicle?.vehicleFragment?.condition?.vehicleConditionFragment?.hasHadAccident
            )
        } ?: AccidentEntity(
            id = syncParams.inspectionId,
            userId = syncParams.syncUserId,
            wasInAccident = null
        )

    fun toVehicleModel(syncParams: SyncParams, fragment: InspectionDetailsFragment): AdditionalInfoEntity {
        // Safe calls throughout mean that a missing vehicle leaves every vehicle-derived value
        // null, while flags and evaluation can still be set.
        val vehicle = fragment.vehicle?.vehicleFragment
        val identifiers = vehicle?.identifiers?.vehicleIdentifiersFragment
        val interior = vehicle?.interior?.vehicleInteriorFragment
        val exterior = vehicle?.exterior?.vehicleExteriorFragment
        val flags = fragment.flags?.flagsFragment
        val condition = vehicle?.condition?.vehicleConditionFragment
        val engine = vehicle?.engine?.vehicleEngineFragment
        val evaluation = fragment.meta?.metaFragment?.evaluation?.metaEvaluationFragment
        val features = vehicle?.features?.vehicleFeaturesFragment
        // A null or empty engine list, or a null first element, gives null details.
        val details = engine?.engineList?.firstOrNull()?.vehicleEngineDetailsFragment
        // Only DOCUMENTS images are passed on here, with no mime-type filter, unlike the lists
        // built through toImageInputs.
        val images = vehicle?.images?.map { it.vehicleImageFragment }?.filterTo(arrayListOf()) { image ->
            image.area == ImageArea.DOCUMENTS
        }

        // The arguments are positional, so their order must match additionalInfoMapper's
        // parameters.
        return additionalInfoMapper(
            syncParams.inspectionId,
            syncParams.syncUserId,
            identifiers,
            interior,
            exterior,
            flags,
            condition,
            engine,
            evaluation,
            features,
            details,
            images
        )
    }
}
