/*
 * Retake-click callback that tracks a retake event and then dispatches EmptyEvent, which the
 * command handler turns into index 102. The event goes out only when the adapter has a current
 * slide with a car-part translation key.
 */
package com.brisavia.purchaseapp.featurepreview.ui.video

import kotlin.jvm.functions.Function0

class RetakeClickAction(private val fragment: VideoPreviewFragment): Function0<Unit>{
    override fun invoke() {
        with(fragment) {
            slideAdapter?.getCurrentItem()?.let {slide ->
                slide.carPartTranslationKey?.let { key ->
                    analytics.tracker.trackAction(
                        "VideoPreview_RetakeClick",
                        hashMapOf<String, String?>(
                            "area" to key, "inspection_id" to analytics.inspectionId
                        ))
                }
            }
            // Dispatched even when there is no slide or key, so missing analytics data never stops
            // the retake.
            viewModel.dispatch(AuctionRunningAction.EmptyEvent)
        }
    }
}
