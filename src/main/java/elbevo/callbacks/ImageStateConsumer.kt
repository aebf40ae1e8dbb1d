/*
 * Callback that maps each incoming ElbeVoDataState through the view model's viewStateMapper and
 * emits the mapped result on its liveState.
 */
package elbevo.callbacks

import app.elbevo.ElbeVoDataState
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ImageStateConsumer(private val fragmentViewModel: ElbeVoViewModel) : Function1<ElbeVoDataState, Unit> {
    override fun invoke(state: ElbeVoDataState) {
        fragmentViewModel.liveState.emit(fragmentViewModel.viewStateMapper.map(state))
    }
}
