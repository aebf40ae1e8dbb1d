/*
 * Merges saved WheelItems onto the factory's default wheels to rebuild editable Wheel models, and
 * writes edited wheels back to the database. buildWheelModels matches saved items to defaults by
 * velraVioArea. saveWheels overlays pending DOT values through applyDotValues, maps wheels through
 * WheelItemMapper and writes either a WheelEntity or an ExtraWheelEntity. The shouldUseUpdater
 * flag chooses between the EntityUpdater and the DAO directly.
 */
package app.wheels

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import app.sync4.SyncParams
import app.wheel.ExtraWheelEntity
import app.wheel.WheelEntity
import app.wheel.WheelItem
import app.wheel2.Wheel
import app.wheel2.WheelDamage
import app.wheel2.WheelDamageImage
import app.wheel2.WheelHash
import app.wheel2.WheelDamageHash
import java.util.UUID

/**
 * Builds wheel models from saved wheel items and stores edited wheels.
 */
class WheelSyncRepository(
    val appDatabase: EntityUpdater,
    private val mapper: WheelItemMapper,
    private val dataFactory: WheelDetailFactory,
    private val localMetaRepository: MetaDataRepository
) {

    fun buildWheelModels(
        areWheelsSaved: Boolean,
        savedWheels: List<WheelItem>
    ): List<Wheel> {
        // If wheels are marked saved but none were stored, no wheels are returned at all rather
        // than the defaults.
        if (areWheelsSaved && savedWheels.isEmpty()) {
            return emptyList()
        }

        // Each default wheel takes the first saved item for its velraVioArea. Defaults without a
        // match pass through unchanged, and saved items for areas with no default are dropped.
        return dataFactory.defaultWheels().map { wheel ->
            val savedWheel = savedWheels.find { it.velraVioArea == wheel.velraVioArea }
            if (savedWheel == null) {
                wheel
            } else {
                // An empty saved hash gets a fresh random UUID. The brake is looked up by value
                // among the default wheel's brakes, so an unknown value gives null. Damages get
                // new random hashes on every build and numbered titles, e.g. the second damage is
                // numbered 2.
                wheel.copy(
                    hash = WheelHash(savedWheel.hash.ifEmpty { UUID.randomUUID().toString() }),
                    profileDepth = wheel.profileDepth.copy(
                        value = when (savedWheel.profileDepth) {
                            -1 -> ""
                            // This reverses WheelItemMapper's encoding: -1 becomes an empty value,
                            // 0 the not-available key, and any other number its decimal text.
                            0 -> "tiresAndBrakes_profileDepth_na_title"
                            else -> savedWheel.profileDepth.toString()
                        }
                    ),
                    tireTypeIndex = savedWheel.tireTypeIndex,
                    rimTypeIndex = savedWheel.rimTypeIndex,
                    rimSizeIndex = savedWheel.rimSizeIndex,
                    brake = wheel.brakes.find { it.second.value == savedWheel.brake },
                    damages = savedWheel.damages.mapIndexed { index, damage ->
                        WheelDamage(
                            damageHash = WheelDamageHash(UUID.randomUUID().toString()),
                            damageTitle = "${savedWheel.wheelTypeTitle} wheels_headerTitle_damage ${index + 1}",
                            damageTypes = AdditionalInfoStoreFactory.damageTypes,
                            repairMethods = AdditionalInfoStoreFactory.repairMethods
                        ).copy(
                            damageTypeIndex = damage.damageTypeIndex,
                            repairMethodIndex = damage.repairMethodIndex,
                            damageImages = damage.damageImages.map { image ->
                                WheelDamageImage(
                                    imageId = image.carPicId ?: "",
                                    imagePath = image.s3Key
                                )
                            }
                        )
                    },
                    dot = wheel.dot.copy(
                        dotAvailabilityStatus = savedWheel.dotAvailabilityStatus,
                        displayableValue = savedWheel.displayableDOTValue,
                        currentValue = savedWheel.currentDOTValue
                    )
                )
            }
        }.map { wheel ->
            when {
                // Unsaved wheels drop the first profile depth option and keep only the first rim
                // type. A rim index of 1 or more is reset to -1, and so is any index when there
                // are no rim types.
                areWheelsSaved -> wheel
                else -> wheel.copy(
                    profileDepth = wheel.profileDepth.copy(
                        values = wheel.profileDepth.values.drop(1)
                    ),
                    rimTypes = wheel.rimTypes.take(1),
                    rimTypeIndex = if (wheel.rimTypeIndex >= wheel.rimTypes.take(1).size) -1 else wheel.rimTypeIndex
                )
            }
        }
    }

    /**
     * The Int of an entry becomes the availability status, and a non-blank String replaces the
     * displayable value. Wheels without an entry keep their DOT, and an empty map returns the
     * given list itself.
     */
    fun applyDotValues(
        dotMap: HashMap<WheelHash, Pair<Int, String>>,
        wheels: List<Wheel>
    ): List<Wheel> {
        if (dotMap.isEmpty()) {
            return wheels
        }

        return wheels.mapTo(ArrayList()) { wheel ->
            if (dotMap.containsKey(WheelHash(wheel.hash))) {
                wheel.copy(
                    dot = wheel.dot.copy(
                        dotAvailabilityStatus = dotMap[WheelHash(wheel.hash)]?.first
                            ?: wheel.dot.dotAvailabilityStatus,
                        displayableValue = if (dotMap[WheelHash(wheel.hash)]?.second.isNullOrBlank()) {
                            wheel.dot.displayableValue
                        } else {
                            dotMap[WheelHash(wheel.hash)]!!.second
                        }
                    )
                )
            } else {
                wheel
            }
        }
    }

    fun saveWheels(
        userId: Int,
        carId: Long,
        wheels: List<Wheel>,
        isExtraWheel: Boolean,
        shouldUseUpdater: Boolean,
        dotValues: HashMap<WheelHash, Pair<Int, String>>,
        areWheelsSaved: Boolean
    ) {
        // For saved wheels, the car's metadata is marked carInfoSkipped before the wheels are
        // written.
        if (areWheelsSaved) {
            val metaDataSyncParams = SyncParams(userId, carId, true)
            localMetaRepository.saveMetaData(
                metaDataSyncParams,
                localMetaRepository.getMetaData(metaDataSyncParams).copy(
                    carInfoSkipped = true
                )
            )
        }

        // DOT overrides are applied before mapping so that the stored items carry them.
        val updatedWheels = applyDotValues(dotValues, wheels)
        if (isExtraWheel) {
            insertWheels(userId, carId, updatedWheels, shouldUseUpdater)
        } else {
            val wheelItems = updatedWheels.map(mapper::toItem)
            val entity = WheelEntity(userId, carId, wheels = wheelItems)
            if (shouldUseUpdater) {
                appDatabase.saveEntity(entity)
            } else {
                appDatabase.appDatabaseManager.database.wheelDao().save(entity)
            }
        }
    }

    /**
     * Stores wheels as an ExtraWheelEntity, either through the updater or directly with the extra
     * wheel DAO.
     */
    fun insertWheels(
        userId: Int,
        carId: Long,
        wheels: List<Wheel>,
        shouldUseUpdater: Boolean
    ) {
        val wheelItems = wheels.map(mapper::toItem)
        val entity = ExtraWheelEntity(userId, carId, items = wheelItems)
        if (shouldUseUpdater) {
            appDatabase.saveEntity(entity)
        } else {
            appDatabase.appDatabaseManager.database.extraWheelDao().save(entity)
        }
    }
}
