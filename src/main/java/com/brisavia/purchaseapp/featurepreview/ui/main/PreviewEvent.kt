/*
 * Declares the one event, ShowTitle, carrying its TitleParams.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import app.damage2.TitleParams

sealed class PreviewEvent {
    data class ShowTitle(val params: TitleParams) : PreviewEvent()
}
