/*
 * Keeps one highlight entity per inspection and user pair in the session store, and implements the
 * HighlightActions calls over it. Each write finds the pair's entity, copies it with a changed
 * items list (appended, replaced or removed by hash) and saves the copy. Removal then calls
 * onHighlightSelected with skipped = false, which re-saves the entity. loadHighlights turns every
 * store change into a HighlightDataState, mapping stored items back to domain items and rebuilding
 * the area and part choice tree.
 */
package highlights.impl

import app.analysis.MetaDataRepository
import app.data.db.EntityUpdater
import app.flowmodel.FlowModel
import app.highlight.RemoveHighlightParams
import app.highlight.ReplaceHighlightParams
import app.highlight.SubmitHighlightsParams
import app.sync4.SyncParams
import app.wheel.HighlightEntity
import app.domain.TranslationKey
import app.domain.Value
import damages.CarArea
import damages.DamageCarPart
import highlight.model.HighlightActions
import highlight.model.HighlightDataState
import highlight.model.HighlightImage
import highlight.model.HighlightItem
import inspection.highlight.IAHighlightGetParams
import inspection.highlight.IAHighlightInputParams
import java.util.UUID
import io.reactivex.internal.operators.observable.ObservableMap

class HighlightsRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val highlightMapper: HighlightMapper,
    private val localMetaRepository: MetaDataRepository
) : HighlightActions {

    override fun onHighlightSelected(params: SubmitHighlightsParams) {
        // When skipped is set, the pair's metadata (keyed with sync = true) is read, its
        // highlightSkipped flag is set to false, and the result is written back.
        if (params.skipped) {
            val metaParams = SyncParams(
                params.inspectionId,
                params.userId,
                sync = true
            )
            localMetaRepository.saveMetaData(
                metaParams,
                localMetaRepository.getMetaData(metaParams).copy(highlightSkipped = false)
            )
        }
        // The ?: return inside the argument exits the whole method before saveEntity runs, so
        // nothing is saved when the pair has no stored entity.
        appDatabase.saveEntity(
            appDatabase.appDatabaseManager.database.sessionStore()
                .find(params.inspectionId, params.userId) ?: return
        )
    }

    override fun onDamageSelected(params: RemoveHighlightParams) {
        val stores = appDatabase.appDatabaseManager.database.sessionStore()
        val highlights = stores.find(params.inspectionId, params.userId)
        // With no stored entity for the pair, nothing happens, and the onHighlightSelected call
        // below is skipped as well.
        if (highlights != null) {
            highlights.items.toMutableList().apply {
                val position = indexOfFirst { it.hash == params.highlightHash }
                // This return leaves onDamageSelected itself, not just apply. An unknown hash
                // therefore skips both the save and the onHighlightSelected call below.
                if (position < 0) return
                removeAt(position)
                stores.save(highlights.copy(items = this))
            }
            // Because skipped is false, the metadata is left alone; this call only re-saves the
            // just-updated entity through appDatabase.saveEntity.
            onHighlightSelected(
                SubmitHighlightsParams(
                    params.inspectionId,
                    params.userId,
                    skipped = false
                )
            )
        }
    }

    override fun onImageLoaded(params: IAHighlightInputParams) {
        // Expects flowModels[0] to be a SingleFlowModel for the area and flowModels[1] to be a
        // PathFlowModel of image paths. Any other shape or a shorter list throws a cast or index
        // exception.
        val carArea = params.flowModels[0] as FlowModel.SingleFlowModel
        // The part sits one level down: it is the area's selected value taken as a
        // SingleFlowModel, and that model's own value holds the part key.
        val carPart = carArea.value as? FlowModel.SingleFlowModel
        val galleryItems = params.flowModels[1] as FlowModel.PathFlowModel
        // The highlight and each of its images get a fresh random UUID as hash, so the same input
        // submitted twice is stored as two separate items.
        val highlight = HighlightItem(
            UUID.randomUUID().toString(),
            carArea.value?.translationKey ?: "",
            carPart?.value?.translationKey ?: "",
            galleryItems.paths.map {
                HighlightImage(
                    UUID.randomUUID().toString(),
                    it
                )
            }
        )

        // Only a highlight with area, part and at least one image is saved
        if (highlight.carArea.isNullOrBlank() ||
            highlight.carPart.isNullOrBlank() ||
            highlight.highlightImages.isEmpty()
        ) {
            return
        }
        // The mapped item is appended to the existing entity's items. When the pair has no entity,
        // a new one holding only this item is created.
        val stores = appDatabase.appDatabaseManager.database.sessionStore()
        val highlights = stores.find(params.inspectionId, params.userId)
        (highlights?.copy(items = highlights.items + highlightMapper.toEntity(highlight))
            ?: HighlightEntity(
                params.inspectionId,
                params.userId,
                items = listOf(highlightMapper.toEntity(highlight))
            )).apply {
            // mutationId is set to the store's count for the pair, read before this save. For
            // example, a count of 2 saves the copy with mutationId 2.
            val count = stores.count(params.inspectionId, params.userId)
            appDatabase.appDatabaseManager.database.sessionStore().save(this.copy(mutationId = count))
        }
    }

    /**
     * Replaces the item whose hash equals the incoming highlight's hash with a freshly mapped
     * entity. Unlike removal, it leaves metadata alone and does not call onHighlightSelected.
     */
    override fun onHighlightUpdated(params: ReplaceHighlightParams) {
        val stores = appDatabase.appDatabaseManager.database.sessionStore()
        val highlights = stores.find(params.inspectionId, params.userId)
        if (highlights != null) {
            highlights.items.toMutableList().apply {
                val position = indexOfFirst { it.hash == params.highlight.hash }
                // Returns from the whole method when the hash is not found, so nothing is saved.
                if (position < 0) return
                set(position, highlightMapper.toEntity(params.highlight))
                stores.save(highlights.copy(items = this))
            }
        }
    }

    /**
     * Every change the store emits for the pair goes through SwitchMapFunction with 0. That
     * function calls the lambda and returns its HighlightDataState.
     */
    override fun loadHighlights(params: IAHighlightGetParams) = ObservableMap(
        appDatabase.appDatabaseManager.database.sessionStore()
            .observeChanges(params.inspectionId, params.userId),
        SwitchMapFunction(0) { list: List<HighlightEntity> ->
            val drataTorDao = highlightMapper.drataTorDao
            // Only the first entity in the emitted list is read; an empty list yields an empty
            // item list.
            val highlight = list.firstOrNull()
            val highlights = highlight?.items?.map {
                // Builds one domain item per stored item. An image stored with a null hash makes
                // the whole emission throw IllegalArgumentException.
                HighlightItem(
                    it.hash,
                    when {
                        // The area key is null when both the stored value and key are blank. It is
                        // derived from the id via CarArea.fromId when only the key is blank, and
                        // otherwise taken from the stored key.
                        it.area.first.value.isBlank() && it.area.second.tk.isBlank() -> null
                        it.area.second.tk.isBlank() -> CarArea.fromId(it.area.first.value).tk
                        else -> it.area.second.tk
                    },
                    if (!it.part.first.value.isNullOrBlank() || !it.part.second.tk.isNullOrBlank()) {
                        // When only the value is set, the key comes from the first result of
                        // getRepairMethodsByDamageType, or an empty key when there is none. When
                        // both value and key are blank, the part is null.
                        if (it.part.second.tk.isBlank()) drataTorDao.getRepairMethodsByDamageType(
                            it.part.first.value
                        )?.firstOrNull()?.translationKey ?: "" else it.part.second.tk
                    } else null,
                    it.images.map { HighlightImage(it.hash ?: throw IllegalArgumentException("Image hase is empty from db"), it.absoluteUrl) }
                )
            }

            // Builds the choice tree once per emission: every CarArea with its car parts as
            // child models.
            val areaTitle = FlowModel.SingleFlowModel("highlights_area_title")
            areaTitle.replaceItems(
                CarArea.values().map {
                    val area = FlowModel.SingleFlowModel(it.tk)
                    // Each area's children come from the DAO's car parts for that area id, each
                    // reduced to a model named by its translation key. A null DAO result leaves
                    // the area with no children.
                    area.replaceItems(
                    drataTorDao.getDamageCarPartsByType(it.id)?.map {
                        DamageCarPart(
                            TranslationKey(it.translationKey),
                            Value(it.value),
                            emptyList()
                        )
                    }?.map {
                        FlowModel.SingleFlowModel(it.tk.tk)
                    } ?: emptyList())
                    area
                }
            )
            // Pairs the mapped items, or an empty list when the pair has no entity, with the
            // rebuilt choice tree.
            HighlightDataState(
                highlights ?: emptyList(),
                areaTitle
            )
        }
    )

}
