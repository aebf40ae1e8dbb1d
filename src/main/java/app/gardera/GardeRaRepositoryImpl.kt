package app.gardera

import app.adapters.ItemsFunction
import app.data.db.EntityUpdater
import app.handlers.MapErrorFunction
import app.rx.SingleFactory
import app.rx.observable.ErrorHandlingSingle
import app.rx.observable.MappedObservable
import app.rx.single.ConcatSource
import app.rx.single.MappedSource
import app.wheel.GardeRaEntity
import cardetails.MappingFunction
import belnovik.GardeRa
import belnovik.GardeRaApi
import belnovik.GardeRaAreas
import belnovik.GardeRaDataState
import belnovik.GardeRaGetParams
import belnovik.GardeRaSaveParams

class GardeRaRepositoryImpl(
  val appDatabase: EntityUpdater
) : GardeRaApi {
    // one entry without a value for every known area
    val defaultItems : ArrayList<GardeRa> =
        ArrayList(GardeRaAreas.areas.map { GardeRa(it,null) })

    override fun fetch(params : GardeRaGetParams) : ErrorHandlingSingle<GardeRaDataState> {
        // A stored record, when present, is emitted before the fallback.
        val stored = appDatabase.appDatabaseManager.database.getGardeRaDao().find(params.inspectionId, params.userId)
        // An entity with only identity fields, so every area maps to a null value when nothing was
        // stored.
        val fallback = SingleFactory.just(GardeRaEntity(params.inspectionId, params.userId))
        // Concatenating stored then fallback guarantees at least one entity reaches the mapper
        // even for a first visit.
        val entity = ConcatSource(stored, fallback)
        val items = MappedSource(entity, MappingFunction(2, DefaultPaintItemsMapper)).toObservable()
        val states = MappedObservable(items, ItemsFunction(2, GardeRaStateMapper))
        // Any error in the chain is turned into a state holding defaultItems instead of failing
        // the subscriber.
        return ErrorHandlingSingle(states, MapErrorFunction(1, FallbackStateMapper(this)))
    }

    /**
     * Writes straight through the DAO, unlike submit, which hands the entity to saveEntity.
     */
    override fun save(params : GardeRaSaveParams) {
        appDatabase.appDatabaseManager.database.getGardeRaDao().insert(GardeRaEntityMapper.toEntity(params.items,params))
    }

    override fun submit(params : GardeRaSaveParams) {
        appDatabase.saveEntity(GardeRaEntityMapper.toEntity(params.items,params))
    }
}
