package app.loader

import app.belterel.DamageDaoHolder
import app.belterel.DamageItemMapper
import app.data.db.EntityUpdater
import app.domain.TranslationKey
import app.dratator.DrataTorDao
import app.flowmodel.FlowModel
import app.inspection.dao.ChangeStore
import app.mediasync.SyncEntity
import app.sync4.SyncParams
import app.wheel.DamageEntity
import app.wheel.DamageItemEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.dratator.models.DamageCarPartEntity
import com.brisavia.purchaseapp.db.dratator.models.DamageTypeEntity
import com.brisavia.purchaseapp.db.dratator.models.SeverityTypeEntity
import damages.CarArea
import damages.DamageImage
import damages.DamageItem
import damages.DamagesDataState

/*
 * The members and constructors that DamageRepositoryImpl calls under other names than the ones they stand under: the
 * damage store's calls take the inspection id as remoteId, the reference tables' rows give their code as title and
 * their translation key as name, and the damage models are built under the argument names the repository passes.
 */

internal fun ChangeStore.observeChanges(remoteId: Int, userId: Long) = observeChanges(inspectionId = remoteId, userId = userId)

internal fun ChangeStore.find(remoteId: Int, userId: Long) = find(inspectionId = remoteId, userId = userId)

internal fun ChangeStore.count(remoteId: Int, userId: Long) = count(inspectionId = remoteId, userId = userId)

/** The local database (the holder's EntityUpdater). */
internal val DamageDaoHolder.appDatabase: EntityUpdater get() = database

/** The reference tables' DAO. */
internal val DamageDaoHolder.drataTorRepository: DrataTorDao get() = drataTorDao

/** A car part row by its stored code. */
internal fun DrataTorDao.getCarPart(value: String): List<DamageCarPartEntity> = getDamageCarPartsByValue(value)

/** A damage type row by its stored code. */
internal fun DrataTorDao.getDamageType(value: String): List<DamageTypeEntity> = getDamageTypesByValue(value)

/** A severity row by its stored code. */
internal fun DrataTorDao.getSeverityType(value: String): List<SeverityTypeEntity> = getSeverityTypesByValue(value)

/** The car parts of one car area (its id, the rows' quality area). */
internal fun DrataTorDao.getCarParts(areaId: String): List<DamageCarPartEntity> = getDamageCarPartsByType(areaId)

/** The damage types of one car part (its translation key) in one car area. */
internal fun DrataTorDao.getDamageType(areaId: String, carPartTk: String): List<DamageTypeEntity> =
    getDamageTypesByCarPart(areaId, carPartTk)

internal val DamageCarPartEntity.name: String get() = translationKey

internal val DamageTypeEntity.name: String get() = translationKey

internal val SeverityTypeEntity.name: String get() = translationKey

internal val TranslationKey.key: String get() = tk

internal val VehicleImageInput.path: String get() = absoluteUrl

internal fun CarArea.Companion.fromId(id: String): CarArea = fromId(name = id)

internal fun DamageItemMapper.map(damageItem: DamageItem): DamageItemEntity = map(item = damageItem)

internal fun EntityUpdater.saveEntity(item: SyncEntity) = saveEntity(entity = item)

/** Replaces a selection's children with [items] (the list's own order). */
internal fun FlowModel.SingleFlowModel.replaceItems(items: List<FlowModel.SingleFlowModel>) = replaceItems(list = ArrayList(items))

internal fun DamageEntity(remoteId: Int, userId: Long, mutationId: Long, items: List<DamageItemEntity>) =
    DamageEntity(id = remoteId, userId = userId, mutationId = mutationId, items = items)

internal fun DamageImage(imageHash: String, path: String) = DamageImage(hash = imageHash, imagePath = path)

/** A damage row; isExtra is whether the damage was an accident's reason. */
internal fun DamageItem(
    hash: Int,
    carArea: String?,
    carPart: String?,
    damageType: String?,
    severityType: String,
    isExtra: Boolean,
    damageImages: List<DamageImage>,
) = DamageItem(
    hash = hash,
    carArea = carArea,
    carPart = carPart,
    damageType = damageType,
    severityType = severityType,
    isAccidentReason = isExtra,
    damageImages = damageImages,
)

/** The screen's data: the stored damages, and the add-damage flow (the car areas, their parts and damage types). */
internal fun DamagesDataState(damages: List<DamageItem>, carAreasFlow: FlowModel) =
    DamagesDataState(list = damages, addDamageFlowModel = carAreasFlow)

/** The sync params of the evaluation's local meta data; [isLocalImpact] is the params' third flag (showProgress). */
internal fun SyncParams(remoteId: Int, userId: Long, isLocalImpact: Boolean) =
    SyncParams(inspectionId = remoteId, syncUserId = userId, showProgress = isLocalImpact)
