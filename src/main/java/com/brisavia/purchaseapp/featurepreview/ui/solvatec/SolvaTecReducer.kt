/*
 * Maps each preview event to the next screen state without reading the previous one. Two events
 * also call back into the presenter.
 */
package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import app.base.StateReducer
import solvatec.DamageCallbacks

class SolvaTecReducer(private val mapper: ShowItemsMapper) :
    StateReducer<PreviewEvent, SolvaTecState>() {

    /**
     * This is set by the presenter in onModelReady; while it is null, the callbacks below are
     * skipped, but EmptyState is still returned.
     */
    var presenter: DamageCallbacks? = null

    override fun computeState(command: PreviewEvent, state: SolvaTecState?): SolvaTecState {
        return when (command) {
            is PreviewEvent.ShowItems -> mapper.toShowPage(command)
            is PreviewEvent.Select -> SolvaTecState.SELECT_ITEM(command.item)
            is PreviewEvent.ChangeTitle -> {
                // The event's translation key is sent to the presenter as a damage selection, and
                // the screen is reset to EmptyState.
                presenter?.onDamageSelected(command.translationKey)
                SolvaTecState.EmptyState
            }
            is PreviewEvent.ShowPage -> SolvaTecState.SHOW_PAGE(
                position = command.position,
                smoothScroll = command.smoothScroll
            )
            is PreviewEvent.DismissEvent -> {
                presenter?.onPositionSelected(0)
                SolvaTecState.EmptyState
            }
        }
    }

}
