package app.gardera

import app.data.db.EntityUpdater
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle
import io.reactivex.internal.operators.single.SingleMap
import app.wheel.GardeRaEntity
import belnovik.GardeRa
import belnovik.GardeRaApi
import belnovik.areas
import belnovik.GardeRaDataState
import belnovik.GardeRaGetParams
import belnovik.GardeRaSaveParams

class GardeRaRepositoryImpl(
  val appDatabase: EntityUpdater
) : GardeRaApi {
    // one entry without a value for every known area
    val defaultItems : ArrayList<GardeRa> =
        ArrayList(areas.map { GardeRa(it,null) })

    override fun fetch(params : GardeRaGetParams) : ObservableOnErrorReturn<GardeRaDataState> {
        // A stored record, when present, is used instead of the fallback.
        val stored = appDatabase.appDatabaseManager.database.itemStore().findFlow(params.inspectionId, params.userId)
        // An entity with only identity fields, so every area maps to a null value when nothing was
        // stored.
        val fallback = Single.just(GardeRaEntity(params.inspectionId, params.userId))
        // Falling back when nothing is stored guarantees one entity reaches the mapper even for a
        // first visit.
        val entity = MaybeSwitchIfEmptySingle<GardeRaEntity>(stored, fallback)
        val items = SingleMap(entity, DefaultPaintItemsMapper).toObservable()
        val states = ObservableMap(items, GardeRaStateMapper)
        // Any error in the chain is turned into a state holding defaultItems instead of failing
        // the subscriber.
        return ObservableOnErrorReturn(states, FallbackStateMapper(this))
    }

    /**
     * Writes straight through the DAO, unlike submit, which hands the entity to saveEntity.
     */
    override fun save(params : GardeRaSaveParams) {
        appDatabase.appDatabaseManager.database.itemStore().save(GardeRaEntityMapper.toEntity(params.items,params))
    }

    override fun submit(params : GardeRaSaveParams) {
        appDatabase.saveEntity(GardeRaEntityMapper.toEntity(params.items,params))
    }
}
