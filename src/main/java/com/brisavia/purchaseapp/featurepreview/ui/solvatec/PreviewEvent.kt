/*
 * Defines the events the preview screen posts to its presenter: loading items, moving the pager,
 * changing the title, selecting an item and dismissing.
 */
package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import app.damage2.DamageItem
import app.damage2.DamagePreviewArguments

sealed class PreviewEvent {
    data class ShowItems(val items: DamagePreviewArguments) : PreviewEvent()
    data class ShowPage(val position: Int, val smoothScroll: Boolean = false) : PreviewEvent()
    data class ChangeTitle(val translationKey: String) : PreviewEvent()
    data class Select(val item: DamageItem) : PreviewEvent()
    object DismissEvent : PreviewEvent()
}
