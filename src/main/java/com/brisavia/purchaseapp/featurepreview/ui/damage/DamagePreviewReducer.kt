/*
 * Maps each preview command to the next view state, and through the optional presenter triggers
 * the matching use-case side effect.
 */
package com.brisavia.purchaseapp.featurepreview.ui.damage

import app.base.StateReducer
import previewui.DamagePreviewCallbacks

class DamagePreviewReducer : StateReducer<PreviewCommand, DamagePreviewState>() {

    /**
     * Set by the view model in onModelReady; while it is null, commands still yield states but no
     * callbacks run.
     */
    var presenter: DamagePreviewCallbacks? = null

    override fun computeState(command: PreviewCommand, state: DamagePreviewState?): DamagePreviewState {
        return when (command) {
            is PreviewCommand.ShowImage -> {
                presenter?.onTranslationSelected(command.item.carPartTranslationKey)
                DamagePreviewState.SHOW_IMAGE(command.item)
            }

            is PreviewCommand.Cancel -> {
                // A cancel with a parent goes back up with no callback. Otherwise the presenter is
                // told of an error with code 0 and the preview is dismissed.
                if (command.hasParent) {
                    DamagePreviewState.ParentNavigationState
                } else {
                    presenter?.onPreviewError(0)
                    DamagePreviewState.DismissedState
                }
            }

            is PreviewCommand.Confirm -> {
                presenter?.onResult(command.item)
                DamagePreviewState.DismissedState
            }
        }
    }
}
