/*
 * Commands the fragment dispatches: show an item, confirm with a result, or cancel while noting
 * whether a parent screen exists.
 */
package com.brisavia.purchaseapp.featurepreview.ui.damage

import app.damage2.DamageItem
import app.damage2.DamagePreviewResult as PreviewResult

sealed class PreviewCommand {
    data class ShowImage(val item: DamageItem) : PreviewCommand()

    data class Confirm(val item: PreviewResult) : PreviewCommand()

    data class Cancel(val hasParent: Boolean) : PreviewCommand()
}
