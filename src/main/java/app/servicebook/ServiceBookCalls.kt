package app.servicebook

import app.data.db.EntityUpdater
import app.ixvono.dao.ServiceDao
import app.mediasync.SyncEntity
import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.model.ValidationItemBase
import io.reactivex.Single
import java.util.UUID

/** The names ServiceBookRepositoryImpl and ServiceBookSectionMapper call under other forms than the built ones. */

/** The local database, as app.data.db's `local`. */
internal val EntityUpdater.local get() = appDatabaseManager.local

/** The inspection's service rows (none or one). */
internal fun ServiceDao.observeServicesRx(id: Int, userId: Long): Single<List<ServiceEntity>> =
    observeServiceRx(id, userId).map { listOf(it) }.toSingle(emptyList())

internal fun ServiceDao.saveService(service: ServiceEntity) = insertService(service)

/** The confirmed row stored as pending, then synced. */
internal fun EntityUpdater.update(entity: SyncEntity) = saveEntity(entity)

/** The page's rows for the stored row (or none). */
internal fun ServiceBookSectionMapper.map(serviceEntity: ServiceEntity?): List<ValidationItemBase>? = buildSections(serviceEntity)

/** A selection row: its title's key (label), the picked option's key (translationKey) and the options. */
internal fun SingleSelectionListItem(label: String, translationKey: String?, options: List<ValidationItemBase.GeneratedIdItem>) =
    ValidationItemBase.SingleSelectionListItem(UUID.randomUUID().toString(), label, options, translationKey)

/** A date row: its title's key (label) and the typed date (value). */
internal fun DatePickerTextItem(id: String, label: String, value: String) = ValidationItemBase.DatePickerTextItem(id, label, value)
