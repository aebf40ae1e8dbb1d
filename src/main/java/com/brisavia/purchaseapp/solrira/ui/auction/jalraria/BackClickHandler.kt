/*
 * Handles the back click on the success screen. While reruns remain, it either starts the only
 * rerun option or emits DismissEffect through the view model; otherwise it hands the back press to
 * the activity.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import android.view.View
import androidx.lifecycle.viewModelScope
import launcher.CoroutineLauncher

class BackClickHandler(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Both conditions are needed: with two actions but reRunLeft 0, or with a positive count
        // but no actions, the click falls through to a normal back press.
        val hasRerunsLeft = state.data.reRunActions.isNotEmpty() && state.data.reRunLeft > 0
        if (hasRerunsLeft) {
            val viewModel = fragment.requireViewModel()

            // A single rerun option is started directly, several ones need a choice first
            if (viewModel.data.reRunActions.size == 1) {
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    0,
                    PelvaRelLoader(viewModel),
                    3
                )
            } else {
                viewModel.mutableState.value = JalraRiaEffect.DismissEffect
            }
        } else {
            val diScope = JalraRiaFragment.diModule
            val activity = fragment.activity
            // When the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }
}
