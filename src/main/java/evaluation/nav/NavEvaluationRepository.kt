/*
 * Holds an inspection's navigation items and publishes them through one BehaviorSubject shared by
 * all calls. observeItems turns the other-equipment result into an is-empty flag that decides the
 * list shape, then pushes the items and streams the subject. selectItem marks an item in the
 * cached list and pushes the items with the one following it. The manager caches per inspection
 * id, so the first call for an id fixes which items appear.
 */
package evaluation.nav

import evaluation.nav.FunctionMapper as FunctionAdapter
import evaluation.nav.FunctionMapper
import evaluation.equipment.OtherEquipmentRepository
import evaluation.equipment.OtherEquipmentRequest
import evaluation.equipment.OtherEquipmentResult
import evaluation.navigation.DataState
import evaluation.navigation.EvaluationRepository
import evaluation.navigation.NavParams
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.subjects.BehaviorSubject
import evaluation.navigation.carId
import evaluation.navigation.translationKey

class NavEvaluationRepository(
    private val manager: EvaluationItemManager,
    private val otherEquipmentRepository: OtherEquipmentRepository
) : EvaluationRepository {

    /**
     * Starts false, so a selectItem before any observeItems emission caches the full three-item
     * list.
     */
    private var otherEquipmentIsEmpty: Boolean = false
    private val stateSubject: BehaviorSubject<DataState> = BehaviorSubject.create()

    override fun selectItem(navParams: NavParams) {
        val evaluationItems = manager.getEvaluationItems(navParams, otherEquipmentIsEmpty)
        // All three getEvaluationItems calls in this method return the same cached list, so the
        // selection made here shows in the published state.
        evaluationItems.firstOrNull { it.translationKey == navParams.translationKey }?.select(evaluationItems)
        // Example: selecting "other_equipment_label" at index 1 of three items gives the
        // other-info item as the second value; selecting the last item or an unknown key gives
        // null.
        stateSubject.onNext(
            DataState(
                manager.getEvaluationItems(navParams, otherEquipmentIsEmpty),
                // The item following the selected one, if there is one
                manager.getEvaluationItems(navParams, otherEquipmentIsEmpty).let { itemList ->
                    itemList.indexOfFirst { it.translationKey == navParams.translationKey }
                        .takeIf { it != -1 && it != itemList.size - 1 }
                        ?.let { index -> itemList[index + 1] }
                }
            )
        )
    }

    override fun observeItems(navParams: NavParams): Observable<DataState> {
        val request = OtherEquipmentRequest(
            navParams.inspectionId,
            navParams.carId
        )
        val listIsEmptyObservable: Observable<Boolean> = ObservableMap(
            otherEquipmentRepository.getOtherEquipment(request),
            FunctionMapper(0) { result: OtherEquipmentResult -> result.items.isEmpty() }
        )
        return listIsEmptyObservable
            .flatMap(FunctionAdapter(1) { listIsEmpty: Boolean ->
                otherEquipmentIsEmpty = listIsEmpty
                // The state is pushed before the subject is returned; the BehaviorSubject replays
                // this latest state when flatMap subscribes, so the subscriber receives it.
                stateSubject.onNext(
                    DataState(
                        manager.getEvaluationItems(navParams, listIsEmpty),
                        manager.getEvaluationItems(navParams, listIsEmpty)
                            .firstOrNull { !it.selected }
                    )
                )
                stateSubject
            }) as Observable<DataState>
    }
}
