package equipment

import app.data.db.EntityUpdater
import app.equipment2.EquipmentItemInput
import app.equipment2.EquipmentMetaEntity
import app.equipment2.EquipmentSyncDataEntity
import app.equipment2.EquipmentSyncEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * The car status equipment screen's data in the local database: the mandatory equipment groups that the inspection
 * fetch stored (equipmentsMeta) and the answers given for them (equipmentsSync, the entity that the sync submits).
 */
class EquipmentRepository(private val database: EntityUpdater) : EquipmentFetcher, EquipmentStore {

    /**
     * The screen's rows: one a stored group, its options checked as the stored answer says (as fetched while the
     * group has no answer). A group of at most one option is a yes/no row; no groups give an empty list.
     */
    override fun fetch(params: EquipmentParams): ObservableMap<Pair<EquipmentMetaEntity?, List<EquipmentSyncDataEntity>>, EquipmentData> {
        val meta = database.appDatabaseManager.database.equipmentMetaDao()
            .findItems(params.inspectionId, params.userId)
            .switchIfEmpty(Maybe.just(EquipmentMetaEntity(params.inspectionId, params.userId, emptyList())))
            .toObservable()
        val groups = Observable.combineLatest(meta, load(params), BiFunction { stored: EquipmentMetaEntity?, answers: List<EquipmentSyncDataEntity> ->
            stored to answers
        })
        return ObservableMap(groups) { (stored, answers) ->
            EquipmentData(stored?.items.orEmpty().map { group ->
                val answer = answers.firstOrNull { it.name == group.translationKey }
                EquipmentItem(
                    translationKey = group.translationKey,
                    exists = answer?.exists,
                    items = group.items.map { item ->
                        EquipmentViewMetaItem(
                            id = item.id.toString(),
                            source = item.source,
                            description = item.description,
                            exists = answer?.equipments?.any { it.id == item.id && it.source == item.source } ?: item.exists
                        )
                    },
                    isBinaryItem = group.items.size <= 1,
                    validationResult = null
                )
            })
        }
    }

    /**
     * The stored answers of the inspection's groups; none stored gives an empty list.
     */
    override fun load(params: EquipmentParams): ObservableMap<EquipmentSyncEntity?, List<EquipmentSyncDataEntity>> =
        ObservableMap(
            database.appDatabaseManager.database.equipmentItemDao()
                .loadItems(params.inspectionId, params.userId)
                .switchIfEmpty(Maybe.just(EquipmentSyncEntity(id = params.inspectionId, userId = params.userId, items = emptyList())))
                .toObservable()
        ) { it?.items.orEmpty() }

    /**
     * Stores the answers; confirmed ones are handed on to the sync as well.
     */
    override fun save(data: EquipmentInputData) {
        val entity = EquipmentSyncEntity(
            id = data.inspectionId,
            userId = data.userId,
            items = data.list.map { group ->
                EquipmentSyncDataEntity(group.name, group.exists, group.items.map { EquipmentItemInput(it.id, it.source) })
            }
        )
        database.appDatabaseManager.database.equipmentItemDao().insertMeta(entity)
        if (data.confirmed) {
            database.saveEntity(entity)
        }
    }
}
