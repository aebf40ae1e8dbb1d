/*
 * Keeps an inspection's damages as one DamageEntity per inspection and user in the local change
 * store, and turns it into UI state. onDamageFlowRequest maps every store emission into
 * DamagesDataState: stored items become DamageItems, and a tree of car area, part and type choices
 * is built from the drataTor tables. onDamageSelected appends a new damage. onDamageTypeChanged
 * replaces a damage by hash. onSeverityChanged removes a damage by hash and then calls
 * onCarAreaChanged. onCarAreaChanged flags skipped steps in meta data, then passes the entity to
 * saveEntity and writes it back to the store.
 */
package app.loader

import app.analysis.MetaDataRepository
import app.damage.params.DamageInputParams
import app.damage.params.DamagesGetParams
import app.belterel.DamageDaoHolder
import app.belterel.DamageItemMapper
import app.data.db.EntityUpdater
import app.flowmodel.FlowModel
import app.observable.ObservableMap
import app.sync4.SyncParams
import app.wheel.DamageEntity
import analytics2.AnalyticsDependencies
import damage2.DamagesSaveParams
import damage2.RemoveDamageParams
import damage2.ReplaceDamageParams
import damages.CarArea
import damages.DamageImage
import damages.DamageItem
import damages.DamagesCallbacks
import damages.DamagesDataState
import java.util.UUID

/**
 * appDatabase serves both as the path to the change store and as the saveEntity target.
 * dbToUIMapper is used only for its drataTorRepository and its own database handle.
 */
class DamageRepositoryImpl(
    val appDatabase: EntityUpdater,
    val dbToUIMapper: DamageDaoHolder,
    val uiToDBMapper: DamageItemMapper,
    val localMetaRepository: MetaDataRepository,
    val exceptionReporter: AnalyticsDependencies,
) : DamagesCallbacks {

    override fun onDamageFlowRequest(params: DamagesGetParams): ObservableMap<DamagesDataState> {

        // The store is keyed by inspection id and user. Every emission re-runs the whole mapping
        // below, including the database queries for the choice tree.
        val getFlowObservable = appDatabase.appDatabaseManager.database.changeStore().observeChanges(
            remoteId = params.inspectionId,
            userId = params.userId,
        )

        return ObservableMap(
            getFlowObservable,
            MappingFunction(0) {
                // Only the first entity is read. An empty emission gives an empty damage list but
                // still a full choice tree.
                val damageEntity = (it as List<DamageEntity>).firstOrNull()
                val savedDamages = damageEntity?.items?.map { item ->
                    DamageItem(
                        hash = item.hash,
                        carArea = item.area.run {
                            when {
                                // Each field is a pair of a stored id (first.value) and a key
                                // (second.key), and a non-blank key wins. For the area, both blank
                                // gives null. A blank key with an id present falls back to
                                // CarArea.fromId(id).tk.
                                first.value.isBlank() && second.key.isBlank() -> null
                                second.key.isBlank() -> CarArea.fromId(id = first.value).tk
                                else -> second.key
                            }
                        },
                        carPart = item.carPart.run {
                            when {
                                // A blank key is resolved by looking the id up in
                                // drataTorRepository and taking the first match's name. No match
                                // gives an empty string, not null.
                                second.key.isBlank() -> dbToUIMapper.drataTorRepository
                                    .getCarPart(first.value)
                                    ?.firstOrNull()
                                    ?.name
                                    .orEmpty()

                                else -> second.key
                            }
                        },
                        damageType = item.damageType.run {
                            when {
                                // Same fallback as carPart, against the damage type lookup;
                                // severity type below follows the same rule.
                                second.key.isBlank() -> dbToUIMapper.drataTorRepository
                                    .getDamageType(first.value)
                                    ?.firstOrNull()
                                    ?.name
                                    .orEmpty()

                                else -> second.key
                            }
                        },
                        severityType = item.severityType.run {
                            when {
                                second.key.isBlank() -> dbToUIMapper.drataTorRepository
                                    .getSeverityType(first.value)
                                    ?.firstOrNull()
                                    ?.name
                                    .orEmpty()

                                else -> second.key
                            }
                        },
                        isExtra = item.accidentReason,
                        damageImages = item.damageImages.map { image ->
                            DamageImage(
                                imageHash = image.hash.orEmpty(),
                                path = image.path,
                            )
                        },
                    )
                } ?: emptyList()

                // The choice tree has four levels: a root titled damages_carArea_title, one node
                // per CarArea value, each area's car parts, and each part's damage types. The tree
                // has no severity level.
                DamagesDataState(
                    damages = savedDamages,
                    carAreasFlow = FlowModel.SingleFlowModel(
                        title = "damages_carArea_title",
                    ).apply {
                        val carAreas = CarArea.values()
                        replaceItems(
                            items = carAreas.map { carArea ->
                                FlowModel.SingleFlowModel(
                                    title = carArea.tk,
                                ).apply {
                                    // Parts are queried by area id, and types by area id plus part
                                    // name. A null query result gives an empty level instead of
                                    // failing. Part and type titles get the global.damages.
                                    // prefix, while areas use their tk as it is.
                                    replaceItems(
                                        items = dbToUIMapper.appDatabase.appDatabaseManager.database
                                            .drataTorDao()
                                            .getCarParts(carArea.id)
                                            ?.map { carPart ->
                                                FlowModel.SingleFlowModel(
                                                    "global.damages.${carPart.name}",
                                                ).apply {
                                                    replaceItems(
                                                        items = dbToUIMapper.appDatabase.appDatabaseManager.database
                                                            .drataTorDao()
                                                            .getDamageType(carArea.id, carPart.name)
                                                            ?.map { damageType ->
                                                                FlowModel.SingleFlowModel(
                                                                    "global.damages.${damageType.name}",
                                                                )
                                                            }
                                                            .orEmpty(),
                                                    )
                                                }
                                            }.orEmpty(),
                                    )
                                }
                            },
                        )
                    },
                )
            },
        )
    }

    override fun onDamageSelected(params: DamageInputParams) {
        // flowModels is read by position: 0 is the area selector, 1 the extra-info list and 2 the
        // image paths. Any other shape throws on the casts.
        val carAreaModel = params.flowModels[0]
        val carAreaModelSelector = (carAreaModel as FlowModel.SingleFlowModel)
        // Each level's selected value is the next level's model. A missing selection therefore
        // leaves every deeper model null and its key an empty string.
        val carPartModel = carAreaModelSelector.value as? FlowModel.SingleFlowModel
        val damageTypeModel = carPartModel?.value as? FlowModel.SingleFlowModel
        val severityTypeModel = damageTypeModel?.value as? FlowModel.SingleFlowModel
        val extraInfoModel = params.flowModels[1] as FlowModel.ListFlowModel
        val addImagesModel = params.flowModels[2] as FlowModel.PathFlowModel

        val damageItem = DamageItem(
            hash = UUID.randomUUID().hashCode(),
            carArea = carAreaModelSelector.value?.translationKey.orEmpty(),
            carPart = carPartModel?.value?.translationKey.orEmpty(),
            damageType = damageTypeModel?.value?.translationKey.orEmpty(),
            severityType = severityTypeModel?.value?.translationKey.orEmpty(),
            isExtra = !extraInfoModel.extraItems.isNullOrEmpty(),
            damageImages = addImagesModel.paths.map { path ->
                DamageImage(
                    imageHash = UUID.randomUUID().toString(),
                    path = path,
                )
            },
        )

        when {
            // Nothing is stored without an area, a part and at least one image. Damage type and
            // severity may stay empty.
            damageItem.carArea.isNullOrBlank() ||
                damageItem.carPart.isNullOrBlank() ||
                damageItem.damageImages.isEmpty() -> {
                return
            }
        }

        // An existing entity gets the mapped item appended to its items. With no entity, a new one
        // is started with mutationId 0 and that single item.
        val savedDamage = appDatabase.appDatabaseManager.database.changeStore().let {
            it.find(remoteId = params.inspectionId, userId = params.userId)
        }?.let { dbItem ->
            dbItem.copy(
                items = dbItem.items + uiToDBMapper.map(damageItem = damageItem),
            )
        } ?: DamageEntity(
            remoteId = params.inspectionId,
            userId = params.userId,
            mutationId = 0,
            items = listOf(uiToDBMapper.map(damageItem = damageItem)),
        )

        exceptionReporter.log(message = "Save damage: $savedDamage")

        // The count is taken before the save, so the stored entity's mutationId becomes whatever
        // count reports for this inspection and user at that moment, replacing the value set
        // above.
        val itemCount = appDatabase.appDatabaseManager.database.changeStore().count(
            remoteId = params.inspectionId,
            userId = params.userId,
        )

        appDatabase.appDatabaseManager.database.changeStore().save(
            savedDamage.copy(mutationId = itemCount),
        )
    }

    override fun onCarAreaChanged(params: DamagesSaveParams) {
        // A skipped step marks galvaLioSet in the local meta data before the damages are
        // saved.
        if (params.skipped) {
            val metaParams = SyncParams(
                remoteId = params.inspectionId,
                userId = params.userId,
                isLocalImpact = true,
            )

            // Meta data is read, copied with only galvaLioSet changed and saved under the same
            // params, so its other fields keep their values.
            val syncMeta = localMetaRepository.getMetaData(metaParams).copy(
                galvaLioSet = true,
            )

            localMetaRepository.saveMetaData(metaParams, syncMeta)
        }

        // With no stored entity nothing is confirmed, although a skipped step has already updated
        // meta data above.
        val savedDamage = appDatabase.appDatabaseManager.database.changeStore().let {
            it.find(remoteId = params.inspectionId, userId = params.userId)
        }

        if (savedDamage != null) {
            exceptionReporter.log(message = "Save and confirm damage: $savedDamage")
            appDatabase.saveEntity(
                item = savedDamage,
            )
            // saveEntity takes the row out of the local store, which the list reads and a damage added next joins
            appDatabase.appDatabaseManager.database.changeStore().save(savedDamage)
        }
    }

    override fun onDamageTypeChanged(params: ReplaceDamageParams) {
        val savedDamage = appDatabase.appDatabaseManager.database.changeStore().let {
            it.find(remoteId = params.inspectionId, userId = params.userId)
        }

        if (savedDamage != null) {
            val updatedItems = savedDamage.items.toMutableList()
            // Matching is by hash. A missing entity or unknown hash leaves the store untouched.
            val existingPosition = updatedItems.indexOfFirst { it.hash == params.damage.hash }

            if (existingPosition >= 0) {
                // The replacement takes the old item's index, so list order is kept.
                updatedItems[existingPosition] = uiToDBMapper.map(params.damage)
                appDatabase.appDatabaseManager.database.changeStore().let {
                    it.save(savedDamage.copy(items = updatedItems))
                }
            }
        }
    }

    override fun onSeverityChanged(params: RemoveDamageParams) {
        val savedDamage = appDatabase.appDatabaseManager.database.changeStore().let {
            it.find(remoteId = params.inspectionId, userId = params.userId)
        }

        if (savedDamage != null) {
            val updatedItems = savedDamage.items.toMutableList()
            // Only the first item with that hash is removed.
            val existingPosition = updatedItems.indexOfFirst { it.hash == params.damageHash }

            if (existingPosition >= 0) {
                updatedItems.removeAt(existingPosition)
                appDatabase.appDatabaseManager.database.changeStore().let {
                    it.save(savedDamage.copy(items = updatedItems))
                }

                // The reconfirm runs only after a removal, with skipped false so meta data is not
                // touched. It sends the reduced entity through saveEntity and back into the store.
                onCarAreaChanged(
                    DamagesSaveParams(
                        inspectionId = params.inspectionId,
                        userId = params.userId,
                        skipped = false,
                    ),
                )
            }
        }
    }
}
