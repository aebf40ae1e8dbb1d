/*
 * Lists the damage preview states: idle, a selected item, items with a target position, a page to
 * show, and an empty state.
 */
package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import app.base.UiMarker
import app.damage2.DamageItem
import app.damage2.DamagePreviewArguments

sealed class SolvaTecState : UiMarker {

    object IdleState : SolvaTecState()

    data class SELECT_ITEM(val item: DamageItem) : SolvaTecState()

    data class ShowItemsState(
        val items: DamagePreviewArguments,
        val targetPosition: Int
    ) : SolvaTecState()

    data class SHOW_PAGE(val position: Int, val smoothScroll: Boolean) : SolvaTecState()

    object EmptyState : SolvaTecState()

}
