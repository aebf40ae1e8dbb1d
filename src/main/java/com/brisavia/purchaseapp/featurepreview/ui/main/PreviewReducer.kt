/*
 * Turns a PreviewOutput into a PreviewState by switching on the action it carries. Each action
 * kind yields one state: activity params give ReadyState, a title change gives LoadingState,
 * damage params give SuccessState, and Dismiss gives IdleState. previewModule registers this class
 * as the StateMapper under its own qualifier for PreviewViewModel.
 */
package com.brisavia.purchaseapp.featurepreview.ui.main

import app.base.StateMapper
import app.preview.PreviewOutput
import app.damage3.PreviewAction as PreviewParams
import app.di.modules4.PhotoDamagePoint
import app.damage2.DamagePreviewResult
import app.damage2.TitleParams

internal class PreviewReducer : StateMapper<PreviewOutput, PreviewState> {
    override fun map(dataState: PreviewOutput): PreviewState {
        dataState as PreviewOutput
        val action = dataState.params
        return when (action) {
            is PreviewParams.PreviewActivityParams -> {
                // The result and position pass through unchanged.
                PreviewState.ReadyState(action.result, action.position)
            }

            is PreviewParams.ChangeTitle -> {
                PreviewState.LoadingState(
                    TitleParams(action.translationKey)
                )
            }

            is PreviewParams.DamageActivityParams -> {
                // A new result is built that keeps only the car part translation key and the new
                // point's x and y; other fields of the incoming result are dropped.
                val params = action.result
                PreviewState.SuccessState(
                    DamagePreviewResult(
                        action.result.carPartTranslationKey,
                        PhotoDamagePoint(
                            params.newDamagePoint.positionX,
                            params.newDamagePoint.positionY
                        )
                    )
                )
            }

            PreviewParams.Dismiss -> PreviewState.IdleState
        }
    }
}
