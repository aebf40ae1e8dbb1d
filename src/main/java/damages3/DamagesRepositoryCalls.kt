package damages3

import app.domain.ListMapper
import app.inspection.dao.ChangeStore
import app.wheel.DamageEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import damage.DamageScreenState
import io.reactivex.Maybe

// The names that DamagesRepositoryImpl calls for what the database, its damage store, the photos section and the
// list mappers declare under other names.

/** The local database's damage store. */
internal fun PurchaseLocalAppDatabase.damagesDao(): ChangeStore = changeStore()

/** The inspection's stored damages; empty where none are stored. */
@Suppress("UNCHECKED_CAST")
internal fun ChangeStore.observeDamages(inspectionId: Int, userId: Long): Maybe<DamageEntity> =
    findFlow(inspectionId, userId) as Maybe<DamageEntity>

/** Stores the damages as a draft, not for the sync. */
internal fun ChangeStore.updateDamages(entity: DamageEntity) = save(entity)

internal val DamageScreenState.DamagePhotos.photos get() = data

internal fun <I, O> ListMapper<I, O>.mapAll(list: List<I>): List<O> = mapToDomainList(list)
