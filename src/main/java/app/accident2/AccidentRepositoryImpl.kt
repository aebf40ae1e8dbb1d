/*
 * Implements AccidentRepository on the app database reached through EntityUpdater. Image edits and
 * repairedBy updates run on Dispatchers.IO. Each loads the current accident row with
 * refreshAccident, saves a modified copy through the accident DAO, and does nothing when no row
 * exists. observeAccident turns each emitted accident entity into an AccidentDateState, blocking
 * on a change-store query to set the damage flag. The formatter is used only for its database in
 * that query.
 */
package app.accident2

import accident.GetAccidentParams
import accident.SaveAccidentsParams
import accidents.AccidentEntityMapper
import app.accident.model.AccidentDateState
import app.accident.model.AccidentIA
import app.accident.model.AccidentPhoto
import app.accident.model.AccidentRepository
import app.data.db.EntityUpdater
import io.reactivex.Observable
import app.util.CommonUtils
import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import com.brisavia.purchaseapp.db.common.models.AccidentAreaRepairStatus
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import dealership.type.DealershipType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccidentRepositoryImpl(
    val database: EntityUpdater,
    val formatter: AccidentFormatter,
) : AccidentRepository {

    /**
     * Maps the params with AccidentEntityMapper and writes them through EntityUpdater.saveEntity,
     * while clearAccident writes the same mapping straight through the DAO.
     */
    override fun saveAccident(params: SaveAccidentsParams) {
        database.saveEntity(AccidentEntityMapper.toAccidentEntity(params.accident, params))
    }

    /**
     * A valid updatePosition replaces that one image with the first path; any other position
     * appends one image per path. For example, with 3 stored images, position 1 replaces index 1,
     * while -1 or 3 appends.
     */
    override suspend fun addImages(
        inspectionId: InspectionId,
        userId: UserId,
        filePaths: List<PreviewPhotoPath?>,
        updatePosition: Int
    ) {
        withContext(Dispatchers.IO) {
            database.dbHolder.appDatabase.accidentDao()
                .refreshAccident(inspectionId, userId)
                ?.let { currentImages ->
                    val imagesWereSelected = currentImages.invoiceImages
                        ?.let { updatePosition >= 0 && updatePosition < it.size }
                        ?: false

                    if (imagesWereSelected) {
                        val images = currentImages.invoiceImages?.toMutableList()
                            ?: throw IllegalStateException("No images to replace")

                        // Replace mode reads only filePaths[0]; an empty list throws
                        // IndexOutOfBoundsException, and a null path is stored as an empty URL.
                        val vehicleImageInput =
                            VehicleImageInput(
                                absoluteUrl = filePaths[0].orEmpty(),
                                area = "accident",
                                part = "image",
                                mimeType = VehicleMimeType.JPEG.name
                            )

                        images[updatePosition] = vehicleImageInput
                        database.dbHolder.appDatabase.accidentDao()
                            .save(currentImages.copy(invoiceImages = images))

                    } else {
                        // Null paths become empty URLs, and every entry is tagged with area
                        // "accident", part "image" and the JPEG mime type.
                        val imageList = filePaths.map { photoPath ->
                            VehicleImageInput(
                                absoluteUrl = photoPath.orEmpty(),
                                area = "accident",
                                part = "image",
                                mimeType = VehicleMimeType.JPEG.name
                            )
                        }

                        // A null stored list counts as empty, so 2 stored images plus 3 new ones
                        // save a list of 5, and with none stored the new images form the whole
                        // list.
                        database.dbHolder.appDatabase.accidentDao()
                            .save(
                                currentImages.copy(
                                    invoiceImages = (currentImages.invoiceImages
                                        ?: arrayListOf()) + imageList
                                )
                            )
                    }
                }
        }
    }

    override fun clearAccident(params: SaveAccidentsParams) {
        database.dbHolder.appDatabase.accidentDao()
            .save(AccidentEntityMapper.toAccidentEntity(params.accident, params))
    }

    override fun observeAccident(params: GetAccidentParams): Observable<AccidentDateState> {
        // When no row exists, a placeholder entity with wasInAccident null is emitted, so
        // observers still receive a state.
        val accidentEntityObservable = database.dbHolder.appDatabase.accidentDao()
            .getAccidentSingle(params.inspectionId, params.userId)
            .defaultIfEmpty(AccidentEntity(id = params.inspectionId, userId = params.userId, wasInAccident = null))


        return accidentEntityObservable.map { accidentEntity ->
            val isDamageShowedToUser =
                formatter.database.dbHolder.appDatabase.changeStore()
                    .findFlow(params.inspectionId, params.userId)
                    .blockingGet()
                    ?.items?.any { it.accidentReason } ?: false


            // A null repairCost becomes "" and a null isRepairCostsAvailable becomes true, and
            // repairedByItems is always the fixed RepairStatusOptions list.
            val accidentState = AccidentDateState(
                accident = AccidentIA(
                    wasInAccident = accidentEntity.wasInAccident,
                    wasRepaired = when (AccidentAreaRepairStatus.values().firstOrNull {
                        // The stored repairStatus string is matched against the enum names, so a
                        // null or unknown value gives a null wasRepaired.
                        it.name == accidentEntity.repairStatus
                    }) {
                        // Because this when is used as an expression it must be exhaustive, so
                        // adding an AccidentAreaRepairStatus constant stops this from compiling
                        // until it is handled here.
                        AccidentAreaRepairStatus.REPAIRED -> true
                        AccidentAreaRepairStatus.NOT_REPAIRED -> false
                        null -> null
                    },
                    repairedBy = DealershipType.values().firstOrNull {
                        // The stored string is kept only if it equals a DealershipType name,
                        // otherwise repairedBy is null.
                        it.name == accidentEntity.repairedBy
                    }?.name,
                    invoiceImages = accidentEntity.invoiceImages?.map {
                        // A missing hash gets a fresh UUID on every emission, so the same stored
                        // photo can carry a different hash each time the stream emits.
                        AccidentPhoto(
                            hash = it.hash ?: CommonUtils.generateUuid(),
                            imagePath = it.absoluteUrl
                        )
                    },
                    repairCost = accidentEntity.repairCost ?: "",
                    isRepairCostsAvailable = accidentEntity.isRepairCostsAvailable ?: true,
                    hasDamagesWithAccidents = isDamageShowedToUser
                ),
                repairedByItems = RepairStatusOptions.options
            )


            accidentState
        }
    }


    /**
     * Saves item as given, without checking it against RepairStatusOptions, and skips the save
     * when no accident row is found.
     */
    override suspend fun updateRepairedBy(inspectionId: InspectionId, userId: UserId, item: String) {
        withContext(Dispatchers.IO) {
            database.dbHolder.appDatabase.accidentDao()
                .refreshAccident(inspectionId, userId)
                ?.let {
                    database.dbHolder.appDatabase.accidentDao()
                        .save(it.copy(repairedBy = item))
                }
        }
    }

    // Removes the image at updatePosition from the stored accident images
    override suspend fun updateRepairCost(inspectionId: InspectionId, updatePosition: Int, userId: UserId) {
        // Removes by index, so [a, b, c] with position 1 saves [a, c]. An out-of-range position
        // leaves the list unchanged, and a null list stays null.
        withContext(Dispatchers.IO) {
            database.dbHolder.appDatabase.accidentDao()
                .refreshAccident(inspectionId, userId)
                ?.let { currentImages ->
                    val images =
                        currentImages
                            .invoiceImages
                            ?.filterIndexed { index, _ ->
                                index != updatePosition
                            }

                    // The copy is saved even when no image was removed.
                    database.dbHolder.appDatabase.accidentDao()
                        .save(currentImages.copy(invoiceImages = images))

                }
        }
    }


}
