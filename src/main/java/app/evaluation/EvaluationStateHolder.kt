/*
 * Keeps evaluation host state in one BehaviorSubject shared by every inspection, built from
 * EvaluationItemFactory's cached per-inspection list. observeState checks the paint variant on
 * subscription and pushes a first state; dispatch marks the completed item and points at the one
 * after it.
 */
package app.evaluation

import app.data.db.EntityUpdater
import app.dordetix.VelraVioDordeTix
import app.qualityinspection.host.VelraVioInspectionHost
import app.qualityinspection.host.VelraVioInspectionHostDataState
import featureregistry.ConfigProviders as FeatureRegistry
import feature.toggle.FeatureState
import feature.paint.PaintFeature as Feature
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import toggles.resolveState
import io.reactivex.internal.operators.observable.ObservableFromCallable

class EvaluationStateHolder(
    private val manager: EvaluationItemFactory,
    private val database: EntityUpdater
) : VelraVioInspectionHost {

    private val state = BehaviorSubject.create<VelraVioInspectionHostDataState>()

    fun shouldShowExtendedGardeRa(params: VelraVioDordeTix): Boolean {
        val feature = Feature.EXTENDED_PAINT_THICKNESS
        // the supporting resolver with the highest priority decides, otherwise the feature's default state applies
        val resolver = FeatureRegistry.resolvers
            .filter { it.isSupported(feature) }
            .maxByOrNull { it.priority() }
        val featureState = resolver?.let { resolveState(it, feature) } ?: feature.defaultState()
        val isEnabled = when (featureState) {
            FeatureState.Disabled -> false
            FeatureState.Enabled -> true
        }
        // The extended view needs the feature on and no item yet stored for this inspection and
        // car.
        return isEnabled && database.holder.database.itemStore().find(params.inspectionId, params.carId) == null
    }

    override fun dispatch(params: VelraVioDordeTix) {
        val extendedGardeRa = shouldShowExtendedGardeRa(params)
        val currentList = manager.createItems(params, extendedGardeRa)
        // select() mutates the cached list, so the createItems calls below return this same
        // updated list.
        val newSelectedItem = currentList.firstOrNull { it.translationKey == params.completedTK }
        newSelectedItem?.select(currentList)
        // The next destination is the item after the completed one: for [paint, damages,
        // highlights] and damages_label, index 1 gives highlights; the last item or an unknown key
        // gives null.
        state.onNext(VelraVioInspectionHostDataState(
            items = manager.createItems(params, extendedGardeRa),
            nextDestination = manager
                .createItems(params, extendedGardeRa)
                .let { items ->
                    items.indexOfFirst { it.translationKey == params.completedTK }
                        .takeIf { it != -1 && it != items.size - 1 }
                        ?.let { items[it + 1] }
                } // defines which next child will be set as selected
        ))
    }

    /**
     * The Callable runs the feature and database check only at subscription; nextDestination is
     * the item at childDestination when one is given, otherwise the first unselected item.
     */
    override fun observeState(params: VelraVioDordeTix): Observable<VelraVioInspectionHostDataState> = ObservableFromCallable<Boolean>(EvaluationCallable(this, params))
        .flatMap { extendedGardeRa ->
            state.onNext(
                VelraVioInspectionHostDataState(
                    items = manager.createItems(params, extendedGardeRa),
                    nextDestination = manager.createItems(params, extendedGardeRa).firstOrNull { if (params.childDestination != null) it.position == params.childDestination else !it.selected }
                )
            )
            // Returning the subject keeps the subscriber receiving the latest state and later
            // dispatch emissions.
            state
        }
}
