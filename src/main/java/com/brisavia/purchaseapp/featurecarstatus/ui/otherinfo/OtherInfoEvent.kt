/*
 * Defines the closed set of inputs for the other-info screen: a reload, submitted query
 * parameters, and item updates addressed by a list position, some also stamped with a time.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import app.form.ValidationItemBase
import otherinfo.GetDataParams

sealed class OtherInfoEvent {

    class ReloadEvent : OtherInfoEvent()

    internal class ViewStateEvent(viewState: OtherInfoViewState.EmptyState) : OtherInfoEvent()
    class ParamsSubmittedEvent(val params: GetDataParams): OtherInfoEvent()
    /**
     * Replaces or updates one item at the given position, while IndexedItemsEvent carries several
     * at once.
     */
    class IndexedItemEvent(
            val index: Int,
            val item: ValidationItemBase,
    ) : OtherInfoEvent()

    class IndexedItemsEvent(
            val index: Int,
            val items: List<ValidationItemBase>
    ) : OtherInfoEvent()

    /**
     * Has the same fields as ItemsLoadedEvent, so only the event's type tells a handler which case
     * it has.
     */
    class TimedItemsEvent(
            val index: Int,
            val timestamp: Long,
            val items: List<ValidationItemBase>
    ) : OtherInfoEvent()

    class ItemsLoadedEvent(
            val index: Int,
            val timestamp: Long,
            val items: List<ValidationItemBase>
    ) : OtherInfoEvent()
}
