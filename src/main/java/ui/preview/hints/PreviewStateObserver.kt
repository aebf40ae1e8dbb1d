/*
 * Reacts to PreviewState changes on the preview activity. ReadyState and SuccessState dismiss the
 * preview use case, then either navigate on or finish with a result Intent. LoadingState only
 * updates the projection title translation. After any state but IdleState it writes IdleState
 * back, so each state is acted on once.
 */
package ui.preview.hints

import android.content.Intent
import androidx.lifecycle.Observer
import app.damage3.PreviewAction
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewState

class PreviewStateObserver(private val activity: PreviewActivity) : Observer<PreviewState> {

    override fun onChanged(state: PreviewState) {
        when (state) {
            is PreviewState.ReadyState -> {
                activity.viewModel.previewUseCase.execute(PreviewAction.Dismiss)
                // Code 101 goes to the show-more screen, forwarding the activity's own extras,
                // only when the current item's car part key passes shouldShowMorePhotos. Other
                // codes, or 101 for other areas, return to the caller.
                if (state.code == 101 && activity.presenter.shouldShowMorePhotos(activity.previewParams?.currentItem?.carPartTranslationKey ?: "")) {
                    activity.navigationHandler?.navigate(R.id.show_more_damage_fragment, activity.intent.extras, null)
                } else {
                    val data = Intent().apply {
                        putExtra("path", activity.previewParams?.currentItem?.filePath)
                        putExtra("area", activity.previewParams?.currentItem?.carPartTranslationKey)
                        putExtra("parent_tk", activity.previewParams?.currentItem?.itemId)
                        // A non-null state.message takes precedence over the stored gallery
                        // position.
                        putExtra("gallery_item_position", state.message ?: activity.previewParams?.galleryItemPosition)
                    }
                    activity.setResult(state.code, data)
                    activity.finish()

                    // Result 102 closes the screen without an exit animation
                    if (state.code == 102) {
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
            is PreviewState.SuccessState -> {
                activity.viewModel.previewUseCase.execute(PreviewAction.Dismiss)
                val data = Intent().apply {
                    putExtra("damagePreviewResult", state.result)
                }
                // Success always returns code 101, carrying only the damagePreviewResult extra.
                activity.setResult(101, data)
                activity.finish()
            }
            is PreviewState.LoadingState -> {
                state.params.translationKey?.let { key ->
                    activity.binding.projectionName.applyTranslation(key, null)
                }
            }
            else -> { }
        }

        // Every handled state is consumed by resetting to idle
        if (state !is PreviewState.IdleState) {
            // Setting IdleState calls this observer again, and the IdleState check keeps that
            // second call from resetting again.
            activity.viewModel.liveState.value = PreviewState.IdleState
        }
    }
}
