/*
 * Reads and writes the damage section of an inspection, keyed by inspection and user ids, through
 * the app database. fetchDamages turns a stored DamageEntity into a DamagesDataState with a tag
 * section and a photo section. saveDamages does the reverse, flattening both sections into one
 * item list built by TagMapper and PhotoMapper. Stored tag types are matched back against the
 * catalogue from DamageTagsProvider.
 */
package damages3

import app.data.db.EntityUpdater
import app.wheel.DamageEntity
import app.wheel.DamageItemEntity
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import damage.DamageScreenState.DamagePhotos
import damage.DamageScreenState.DamageType
import damage.DamageTag
import damage.DamagesDataSource
import damage.DamagesDataState
import damage.DamagesGetParams
import damage.DamagesSaveParams
import io.reactivex.Maybe
import io.reactivex.Observable
import vehicle.DamageArea

class DamagesRepositoryImpl(
    val damageTagsProvider: DamageTagsProvider,
    val damagesImagesProvider: DamagesImagesProvider,
    val damagesEntityFactory: DamagesEntityFactory,
    val purchaseAppDatabase: EntityUpdater
) : DamagesDataSource {

    @Suppress("UNCHECKED_CAST")
    override fun fetchDamages(params: DamagesGetParams): Observable<DamagesDataState> {
        // Queries the damages DAO for this inspection and user; switchIfEmpty below treats the
        // result as a Maybe that may complete without an entity.
        val damagesSource = purchaseAppDatabase.appDatabaseManager.database.damagesDao().observeDamages(params.inspectionId, params.userId)
        // An empty entity is emitted when nothing has been stored yet
        val defaultSource = Maybe.just(DamageEntity(params.inspectionId, params.userId))
        val damagesOrDefault = damagesSource.switchIfEmpty(defaultSource)
        // FunctionAdapter2 with type 0 casts the lambda's result to DamagesDataState, but its
        // Function<Any, Any> signature leaves the stream as Observable<Any>, hence the unchecked
        // cast at the end.
        return damagesOrDefault.toObservable().map(FunctionAdapter2(0, { it -> val damageEntity = it as DamageEntity
            val allAvailableTags = damageTagsProvider.getDamageTags()
            // Collects the damage type of every stored item, photo items included; for example,
            // one DENT tag item plus one photo item gives the raw values of DENT and GENERAL.
            val savedTagTypes = damageEntity.items.map { it.damageType.first.value }.toSet()
            // Keeps catalogue tags whose raw value was stored, in catalogue order and once each,
            // so in the example above only the dents tag is selected.
            val savedTags = damageTagsProvider.getDamageTags().filter { it -> savedTagTypes.contains(it.enumItem.rawValue) }
            val damageTags = DamageType(
                "eva_app_pi_damages_type_label",
                savedTags,
                allAvailableTags
            )
            // Tag items are also stored with area GENERAL but with empty image lists, so
            // flattening them adds nothing.
            val damageImages =
                damageEntity.items
                    .filter { it.area.first.value == DamageArea.GENERAL.rawValue }
                    .map { it.damageImages }
                    .flatten()

            val damagePhotos = DamagePhotos("eva_app_pi_damages_photos_label", damageImages)
            val data = listOf(
                damageTags,
                damagePhotos
            )

            return@FunctionAdapter2 DamagesDataState(data)})) as Observable<DamagesDataState>
    }

    /**
     * Gathers selected tags from every DamageType entry and photos from every DamagePhotos entry
     * in params.data, so several sections of one kind are merged and other entries are ignored.
     */
    override fun saveDamages(params: DamagesSaveParams) {
        val damageTagsSelected = arrayListOf<DamageTag>()
        params.data.filterIsInstance<DamageType>().forEach {
            damageTagsSelected.addAll(it.selectedTags)
        }
        val damageImages = arrayListOf<VehicleImageInput>()
        params.data.filterIsInstance<DamagePhotos>().forEach {
            damageImages.addAll(it.photos)
        }
        // Items go in tags first, then photos; each gets a random int id from a UUID hash, so
        // saving the same data twice gives new ids.
        val damageEntity = DamageEntity(
            params.inspectionId,
            params.userId,
            items = arrayListOf<DamageItemEntity>().apply {
                addAll(damagesEntityFactory.tagsMapper.mapAll(damageTagsSelected))
                addAll(damagesEntityFactory.photoMapper.mapAll(damageImages))
            }
        )
        // A confirmed save goes through EntityUpdater.saveEntity; otherwise the entity is written
        // with the DAO's updateDamages directly.
        if (params.confirmed) {
            purchaseAppDatabase.saveEntity(damageEntity)
        } else {
            purchaseAppDatabase.appDatabaseManager.database.damagesDao()
                .updateDamages(damageEntity)
        }
    }
}
