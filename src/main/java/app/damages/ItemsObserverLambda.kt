/*
 * Maps each incoming data state through the holder's stateMapper and emits the result on its
 * liveState, once per call.
 */
package app.damages

import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesViewModel
import damage.DamagesDataState

class ItemsObserverLambda(private val viewModelHolder: DamagesViewModel) : (DamagesDataState) -> Unit {
    override fun invoke(state: DamagesDataState) {
        viewModelHolder.liveState.emit(viewModelHolder.stateMapper.mapState(state))
    }
}
