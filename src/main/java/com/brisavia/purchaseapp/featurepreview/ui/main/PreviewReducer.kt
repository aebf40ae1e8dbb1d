package com.brisavia.purchaseapp.featurepreview.ui.main

import app.base.StateMapper
import com.brisavia.purchaseapp.featurepreview.api.PreviewOutput
import com.brisavia.purchaseapp.featurepreview.api.PreviewParams
import app.di.modules4.PhotoDamagePoint
import app.damage2.DamagePreviewResult
import app.damage2.TitleParams

internal class PreviewReducer : StateMapper {
    override fun map(dataState: Any): PreviewState {
        // Unchecked cast: any input other than PreviewOutput throws ClassCastException.
        dataState as PreviewOutput
        val action = dataState.action
        // Exhaustive over PreviewParams, so adding a subtype breaks compilation until it is mapped
        // here.
        return when (action) {
            is PreviewParams.PreviewActivityParams -> {
                PreviewState.ReadyState(action.code, action.page)
            }

            is PreviewParams.ChangeTitle -> {
                // A title change is reported as LoadingState carrying the translation key, not as
                // a separate title state.
                PreviewState.LoadingState(
                    TitleParams(action.translationKey)
                )
            }

            is PreviewParams.DamageActivityParams -> {
                val params = action.params
                // Copies the point coordinates into a new PhotoDamagePoint together with the car
                // part key.
                PreviewState.SuccessState(
                    DamagePreviewResult(
                        action.params.carPartTranslationKey,
                        PhotoDamagePoint(
                            params.point.positionX,
                            params.point.positionY
                        )
                    )
                )
            }

            is PreviewParams.ResetPreview -> PreviewState.IdleState
        }
    }
}
