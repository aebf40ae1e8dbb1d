/*
 * Keeps a tree of flow models and publishes each navigation destination on a BehaviorSubject.
 * observeEvent loads the root list and creates the subject that navigate feeds and that
 * subscribers read through FlowModelStateMapper. The setters and observeStatus find a model by
 * translationKey anywhere in the tree. The setters write input only into the expected subtype.
 * navigate steps between root models by index or returns to a parent.
 */
package flowmodel

import android.app.Activity
import app.flow.model.SetMideRaValueParams
import app.flow.params.SetCancelableTelriTixValueParams
import app.flowmodel.FlowModel
import app.gallery.SetGalleryValueParams
import app.image.SetSingleImageParams
import app.params2.SetTelriTixValueParams
import com.brisavia.purchaseapp.featureflowmanager.api.main.CancelFlowException
import com.brisavia.purchaseapp.featureflowmanager.api.main.NoMoreFlowModelsException
import events.EventRegistry
import flow.FlowModelDataState
import flow.GetFlowModelParams
import flow.NavigationParams
import flow.NextDestinationDataState
import flow.SubscribeOnDestinationChangeParams
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FlowModelProcessor : EventRegistry {
    /**
     * Top-level models only. Their order defines the indexes navigate steps through, and
     * observeEvent replaces the contents.
     */
    val flowModels = arrayListOf<FlowModel>()
    /**
     * Depth-first search by translationKey. A later sibling with the same key replaces an earlier
     * hit, and children are searched only while nothing has been found. Returns null if nothing
     * matches.
     */
    private fun findModelRecursive(id: String, searchList: List<FlowModel>, foundModel: FlowModel?): FlowModel? {
        var result = foundModel
        searchList.forEach {
            if (it.translationKey == id) {
                result = it
            }
            if (result == null) {
                result = findModelRecursive(id, it.items, result)
            }
        }
        return result
    }

    /**
     * Index of the top-level ancestor in flowModels, or -1 if that ancestor is not in the list.
     */
    private fun indexOfRoot(item: FlowModel): Int {
        item.parent?.let {
            return indexOfRoot(it)
        } ?: return flowModels.indexOf(item)
    }

    private fun findFlowModel(id: String): FlowModel? {
        return findModelRecursive(id, flowModels, null)
    }

    /**
     * Ignored unless the key resolves to a SelectionFlowModel; the other setters follow the same
     * rule for their subtypes.
     */
    override fun setCancelableTelriTixValue(params: SetCancelableTelriTixValueParams) {
        val flowModel = findFlowModel(params.flowModelTK)

        if (flowModel is FlowModel.SelectionFlowModel) {
            flowModel.selectedItems = params.items
        }

    }

    override fun navigate(params: NavigationParams) {
        // A cancel ends the stream with an error before any lookup. With no observers it falls
        // through to normal navigation.
        if (params.resultCode == Activity.RESULT_CANCELED && destinationSubject.hasObservers()) {
            destinationSubject.onError(CancelFlowException(flowModels))
            return
        }
        val id = params.flowModelTk
        if (id != null) {
            val currentFlowModel = findFlowModel(id)
            // A next model that has children is emitted directly and takes priority over any index
            // step.
            if (params.nextFlowModel?.items?.isNotEmpty() == true) {
                destinationSubject.onNext(params.nextFlowModel)
                return
            }
            currentFlowModel?.let {
                // Root models and forward moves step by index; a backward move from a nested model
                // emits its parent.
                if (it.parent == null || params.isForward) {
                    val newItem = it.items.firstOrNull { item ->
                        item.translationKey == params.nextFlowModel?.translationKey
                    }
                    // Step one root model forward or back, plus the skip count of the chosen child
                    val nextItem =
                            (if (params.isForward) 1 else -1) +
                                    indexOfRoot(it) + (newItem?.skipItems ?: 0)
                    // Example: root index 2, moving forward, matching child with skipItems 1 gives
                    // 1+2+1 = 4; moving backward with no match gives -1+2+0 = 1. An index outside
                    // the list sends NoMoreFlowModelsException, but only if someone observes.
                    flowModels.getOrNull(nextItem)?.let {
                        destinationSubject.onNext(it)
                    } ?: kotlin.run {
                        if (destinationSubject.hasObservers()) {
                            destinationSubject.onError(NoMoreFlowModelsException(flowModels))
                        }
                    }
                } else {
                    destinationSubject.onNext(it.parent!!)
                }
            }
        } else {
            // A null key ends the flow the same way as running past the last root model.
            if (destinationSubject.hasObservers()) {
                destinationSubject.onError(NoMoreFlowModelsException(flowModels))
            }
        }
    }

    override fun setGalleryValue(params: SetGalleryValueParams) {
        val flowModel = findFlowModel(params.flowModelTK)

        val value = params.paths
        // A null list leaves the existing paths untouched.
        if (flowModel is FlowModel.PathFlowModel && value!=null) {
            flowModel.paths = value.toMutableList()
        }
    }

    override fun setSingleImage(params: SetSingleImageParams) {
        val flowModel = findFlowModel(params.flowModelTK)

        val value = params.path
        if (flowModel is FlowModel.EmptyFlowModel && value!=null) {
        }
    }

    override fun setMideRaValue(params: SetMideRaValueParams) {
        val flowModel = findFlowModel(params.flowModelTK)

        if (flowModel is FlowModel.SingleFlowModel) {
            flowModel.value = params.item
        }
    }

    override fun setTelriTixValue(params: SetTelriTixValueParams) {
        val flowModel = findFlowModel(params.flowModelTK)

        if (flowModel is FlowModel.ListFlowModel) {
            flowModel.extraItems = params.items
        }
    }

    override fun observeEvent(params: SubscribeOnDestinationChangeParams): Observable<NextDestinationDataState> {
        // Only a fresh start or the first call reloads the roots and seeds a new subject with
        // params.flowModel. On recreation the old subject is kept, so a new subscriber receives
        // the last destination again.
        if (!params.isRecreated || !::destinationSubject.isInitialized) {
            flowModels.clear()
            flowModels.addAll(params.list)

            destinationSubject = BehaviorSubject.createDefault(params.flowModel)
        }

        return destinationSubject.map {
            FlowModelStateMapper(it)
        }
    }

    override fun observeStatus(params: GetFlowModelParams): Observable<FlowModelDataState> {
        // Emits one snapshot, possibly holding null, and does not follow later changes.
        val flowModel = findFlowModel(params.translationKey)

        return Observable.just(FlowModelDataState(flowModel))
    }

    /**
     * Assigned only in observeEvent and read by navigate, so it must exist before any navigation
     * or access throws.
     */
    private lateinit var destinationSubject: BehaviorSubject<FlowModel>
}
