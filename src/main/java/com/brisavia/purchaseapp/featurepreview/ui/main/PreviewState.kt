/*
 * Closed set of preview states: two stateless markers, a success holding a result, loading with
 * title parameters, and ready with a code and optional message.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import app.base.UiMarker
import app.damage2.DamagePreviewResult
import app.damage2.TitleParams

sealed class PreviewState :UiMarker {
    object IdleState : PreviewState()

    object InitialState : PreviewState()

    class SuccessState(val result: DamagePreviewResult) :PreviewState()

    class LoadingState(val params: TitleParams): PreviewState()

    class ReadyState(val code: Int, val message: Int?): PreviewState()
}
