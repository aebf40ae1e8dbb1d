/*
 * Reads and writes the photo and video slots of one inspection, keyed by inspection id and user
 * id. deletePicture turns the CarPicture list into an ElbeVoEntity and saves it through the
 * inspection service API. savePicture runs that write, reads the entity back and passes it to
 * saveEntity. observePictures loads the stored entity and lays its media over the template slots
 * from CarPictureTemplates. It then maps each slot to a CarPicture with a key, icon and N/A flag
 * from the mapper, and emits the list once.
 */
package app.inspection.media

import app.prirevio.CarPicture
import app.prirevio.ElbeVoGridDataState
import app.prirevio.ElbeVoStore
import app.prirevio.PictureType
import app.prirevio.PicturePart
import app.obmelin.ElbeVoGridParams
import app.obmelin.ElbeVoSaveParams
import app.data.db.EntityUpdater
import app.vehicle.entity.ElbeVoEntity
import app.alletra.MediaTypeMapper
import app.alletra.VehicleImageMapper
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.AlleTra
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class MediaRepository(
    private val factory: CarPictureTemplates,
    private val database: EntityUpdater,
    private val dbToUIMapper: VehicleImageMapper,
    private val uiToDbMapper: MediaTypeMapper
) : ElbeVoStore {

    /**
     * Writes the whole list from params, not only removed entries. Photos become VehicleImageInput
     * and videos become VehicleVideoInput; items of any other PictureType are left out of the
     * saved entity.
     */
    override fun deletePicture(params: ElbeVoSaveParams) {
        // A null file path is stored as an empty string, and the mime type name is derived from
        // the picture type alone via uiToDbMapper.
        val vehicleImages = params.list.filter { it.type == PictureType.PHOTO }
            .map {
                VehicleImageInput(
                    translationKey = it.translationKey,
                    filePath = it.filePath ?: "",
                    imageArea = it.imageArea,
                    part = it.part.name,
                    mimeType = uiToDbMapper.toMimeTypeName(it.type),
                    markedAsSkipped = it.markedAsSkipped
                )
            }
        val vehicleVideos = params.list.filter { it.type == PictureType.VIDEO }
            .map {
                VehicleVideoInput(
                    translationKey = it.translationKey,
                    filePath = it.filePath ?: "",
                    imageArea = it.imageArea,
                    part = it.part.name,
                    mimeType = uiToDbMapper.toMimeTypeName(it.type),
                    markedAsSkipped = it.markedAsSkipped
                )
            }

        // Builds a single entity that holds both lists, with the inspection id as its id and the
        // user id alongside, and saves it in one call.
        this.database.appDatabaseManager.database.inspectionServiceApi().save(
            ElbeVoEntity(
                userId = params.userId,
                id = params.inspectionId,
                elbeVo = vehicleImages,
                carVideos = vehicleVideos
            )
        )

    }
    override fun savePicture(params: ElbeVoSaveParams) {
        // Must run before the fetch below, so that the entity read back is the one just written
        // from params.
        deletePicture(params)
        // If no entity comes back for this inspection and user, saveEntity is not called.
        val elbeVo: ElbeVoEntity? =
            database.appDatabaseManager.database.inspectionServiceApi().fetch(params.inspectionId, params.userId)
        elbeVo?.let {
            database.saveEntity(elbeVo)
        }
    }



    /**
     * Wraps the final CarPicture list into the grid state that observePictures emits.
     */
    private object ListToMediaResult: (List<CarPicture>) -> ElbeVoGridDataState {
        override fun invoke(mediaList: List<CarPicture>): ElbeVoGridDataState =
            ElbeVoGridDataState(mediaList)
    }



    /**
     * Emits at most one ElbeVoGridDataState and then completes, because it is a Maybe turned into
     * an Observable; it does not re-emit when the stored entity changes later. If load yields no
     * entity, the switch falls back to the untouched template list. Any exception thrown in the
     * mapping steps, such as from the error calls, ends the stream with onError instead of an
     * item.
     */
    override fun observePictures(params: ElbeVoGridParams) : Observable<ElbeVoGridDataState> =
        MaybeMap(
            MaybeMap(
                MaybeSwitchIfEmpty(
                    MaybeMap(
                        database
                            .appDatabaseManager.database
                            .inspectionServiceApi()
                            .load(params.inspectionId, params.userId)
                    ) { elbeVo: ElbeVoEntity ->

                        val mediaList =
                            elbeVo.elbeVo
                                .filter { it.imageArea != VehicleImageArea.DOCUMENTS.rawValue } + elbeVo.carVideos

                        // Starts from a fresh template copy, so every result has exactly the
                        // template's fifteen slots in template order, however many entries are
                        // stored. Stored photos in the documents area were already excluded, and
                        // videos follow photos in mediaList.
                        val result = factory.createDefaultElbeVo().toMutableList()

                        // Entries with no area are skipped. Otherwise the first slot with the same
                        // area is used, so for a non-engine area a later entry replaces an earlier
                        // one.
                        for (media in mediaList.filter { it.imageArea != null }) {
                            var index: Int

                            // the engine area has both a photo and a video slot, so the mime type picks the slot
                            if (media.imageArea == VehicleImageArea.ENGINE.name) {
                                // Example: an MP4 engine video matches only the MP4 slot at index
                                // 3, and a JPEG engine photo matches the JPEG slot at index 2. A
                                // PNG engine photo makes the check true for any engine slot, so
                                // indexOfFirst returns index 2, the first one.
                                index = result.indexOfFirst { item ->
                                    media.imageArea == item.imageArea && (
                                            if (media.mimeType == VehicleMimeType.MP4.name) {
                                                (item.mimeType == VehicleMimeType.MP4.name)
                                            } else {
                                                (item.mimeType == VehicleMimeType.JPEG.name) || (media.mimeType == VehicleMimeType.PNG.name)
                                            }
                                            )
                                }
                            } else {
                                index = result.indexOfFirst { item ->
                                    media.imageArea == item.imageArea
                                }
                            }
                            // Media whose area has no template slot gets index -1 and is dropped
                            // from the result.
                            if (index >= 0) {
                                result[index] = media
                            }
                        }

                        result.toList()

                    },
                    Maybe.just(factory.createDefaultElbeVo())
                )
            ) { elbeVo: List<AlleTra> ->
                elbeVo.map { carPicture ->
                    when (carPicture) {
                        is VehicleVideoInput -> {
                            val carPictureType = carPicture.imageArea
                            // The stored mime type name must match a VehicleMimeType constant.
                            // Otherwise error throws and the whole emission fails, not just this
                            // slot.
                            val internalCarPictureType =
                                VehicleMimeType.values().firstOrNull { it.name == carPicture.mimeType }
                                    ?: error("")

                            // A part name with no PicturePart constant falls back to DEFAULT
                            // instead of failing.
                            val additionalPart =
                                PicturePart.values()
                                    .firstOrNull { it.name == carPicture.part }
                                    ?: PicturePart.DEFAULT

                            // The translation key is recomputed by the mapper from area and mime
                            // type, so neither the template's nor the stored translationKey is
                            // carried over.
                            CarPicture(
                                translationKey = dbToUIMapper.getCarPictureKey(
                                    areaName = carPictureType,
                                    mimeType = internalCarPictureType
                                ),
                                imageArea = carPictureType ?: "",
                                type = dbToUIMapper.toMediaType(carPicture.mimeType),
                                part = additionalPart,
                                filePath = carPicture.filePath,
                                markedAsSkipped = carPicture.markedAsSkipped
                            ).apply {

                                // The area is looked up again by name inside apply; a name with no
                                // VehicleImageArea constant throws and fails the stream.
                                val area = VehicleImageArea.values().firstOrNull { it.name == imageArea }
                                    ?: error("")
                                val mimeType = VehicleMimeType.values().firstOrNull { it.name == carPicture.mimeType }
                                    ?: error("")
                                // The icon resource may be null and is stored in frameId as
                                // returned.
                                val frameTypeResId: Int? = dbToUIMapper.getAreaIconRes(
                                    imageArea = area,
                                    mimeType = mimeType
                                )

                                frameId = frameTypeResId

                                // Reads the translationKey that the constructor above just set, so
                                // the flag follows the recomputed key.
                                isNAButtonAvailable = dbToUIMapper.isSpecialPictureKey(this.translationKey)

                            }
                        }
                        is VehicleImageInput -> {
                            // Performs the same conversion as the video branch; keep both branches
                            // in step when changing either.
                            val carPictureType = carPicture.imageArea
                            val internalCarPictureType =
                                VehicleMimeType.values().firstOrNull { it.name == carPicture.mimeType }
                                    ?: error("")

                            val additionalPart =
                                PicturePart.values()
                                    .firstOrNull { it.name == carPicture.part }
                                    ?: PicturePart.DEFAULT

                            CarPicture(
                                translationKey = dbToUIMapper.getCarPictureKey(
                                    areaName = carPictureType,
                                    mimeType = internalCarPictureType
                                ),
                                imageArea = carPictureType ?: "",
                                type = dbToUIMapper.toMediaType(carPicture.mimeType),
                                part = additionalPart,
                                filePath = carPicture.filePath,
                                markedAsSkipped = carPicture.markedAsSkipped
                            ).apply {

                                val area = VehicleImageArea.values().firstOrNull { it.name == imageArea }
                                    ?: error("")
                                val mimeType = VehicleMimeType.values().firstOrNull { it.name == carPicture.mimeType }
                                    ?: error("")
                                val frameTypeResId: Int? = dbToUIMapper.getAreaIconRes(
                                    imageArea = area,
                                    mimeType = mimeType
                                )

                                frameId = frameTypeResId

                                isNAButtonAvailable = dbToUIMapper.isSpecialPictureKey(this.translationKey)

                            }
                        }
                    }
                }


            }
        ) { mediaList: List<CarPicture> -> ListToMediaResult(mediaList) }.toObservable()



}
