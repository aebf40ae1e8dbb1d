/*
 * Binds the preview screen's image buttons and their one-time hint overlays to the same state:
 * previewState equal to 1 (or absent), and the confirmedPhotoRetakeAvailable flag (true when
 * absent). configureImageButtons is a static helper that picks icons, click handlers and
 * visibility for the confirm and delete buttons. showHints shows the matching hint text once per
 * state key, recording each key in the HintViewManager's shownHints set. Both methods read
 * PreviewArguments the same way, so the hint keys line up with the actions placed on the buttons.
 */
package ui.preview.hints

import android.view.View
import android.widget.ImageView
import app.damage2.PreviewArguments
import app.ui.compose.ClickBinder
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.ButtonHintView

class ButtonStateBinder(
    private val hintViewManager: HintViewManager
) {

    companion object {
        /**
         * Null button views are skipped. Only btnCancel is required, and it is bound to onCancel
         * whatever the state.
         */
        fun configureImageButtons(
            btnCancel: View,
            btnDelete: ImageView?,
            btnConfirm: ImageView?,
            data: PreviewArguments?,
            onCancel: () -> Unit,
            onRetake: () -> Unit,
            onConfirm: () -> Unit,
            onDelete: () -> Unit
        ) {
            // A missing data, item or previewState counts as 1, so with no arguments the buttons
            // take the retake/delete layout.
            val isPreviewed = (data?.currentItem?.previewState ?: 1) == 1

            if (isPreviewed) {
                val isRetakeAvailable = data?.confirmedPhotoRetakeAvailable ?: true

                if (isRetakeAvailable) {
                    btnConfirm?.let {
                        ClickBinder.bind(it, RetakeClickHandler(onRetake))
                        it.setImageResource(R.drawable.ic_button_retake)
                    }

                    btnDelete?.apply {
                        setImageResource(R.drawable.ic_button_bin)
                        ClickBinder.bind(this, DeleteClickHandler(onDelete))
                        visibility = View.VISIBLE
                    }
                } else {
                    // Without retake, btnConfirm's slot becomes the delete action and btnDelete is
                    // hidden as INVISIBLE, so it still holds its place in the layout.
                    btnConfirm?.apply {
                        setImageResource(R.drawable.ic_button_bin)
                        ClickBinder.bind(this, SecondaryDeleteClickHandler(onDelete))
                    }

                    btnDelete?.visibility = View.INVISIBLE
                }
            } else {
                // For any previewState other than 1, btnConfirm confirms and btnDelete retakes.
                // btnDelete is made visible again in case an earlier call hid it.
                btnConfirm?.apply {
                    ClickBinder.bind(this) { onConfirm() }
                    setImageResource(R.drawable.ic_button_confirm)
                }

                btnDelete?.apply {
                    setImageResource(R.drawable.ic_button_retake_white)
                    ClickBinder.bind(this) { onRetake() }
                }

                btnDelete?.visibility = View.VISIBLE
            }

            ClickBinder.bind(btnCancel) { onCancel() }
        }
    }

    /**
     * Null hint views are ignored. For photos the hint pair depends on previewState and retake
     * availability. For video only previewState matters, since isRetakeAvailable is not read
     * there.
     */
    fun showHints(
        btnRetake: ButtonHintView?,
        btnDelete: ButtonHintView?,
        isPhoto: Boolean,
        data: PreviewArguments?
    ) {
        val isPreviewed = (data?.currentItem?.previewState ?: 1) == 1
        val isRetakeAvailable = data?.confirmedPhotoRetakeAvailable ?: true

        // Each hint pair is shown only once; afterwards both hints are hidden
        when {
            isPhoto -> {
                when {
                    isPreviewed -> {
                        // HashSet.add returns true only the first time a key is stored. So the
                        // first confirmed-photo preview shows the hints, and every later one on
                        // the same HintViewManager hides them.
                        if (hintViewManager.shownHints.add("PHOTO_CONFIRMED_SHOWN")) {
                            if (isRetakeAvailable) {
                                HintViewManager.showHint(btnRetake, "confirmPhoto_button_retake")
                                HintViewManager.showHint(btnDelete, "confirmPhoto_button_delete")
                            } else {
                                // Only the first hint view gets the delete text here, matching
                                // configureImageButtons moving delete onto btnConfirm. btnDelete's
                                // hint visibility is left as it was.
                                HintViewManager.showHint(btnRetake, "confirmPhoto_button_delete")
                            }
                        } else {
                            btnRetake?.visibility = View.GONE
                            btnDelete?.visibility = View.GONE
                        }
                    }
                    else -> {
                        if (hintViewManager.shownHints.add("PHOTO_UNCONFIRMED_SHOWN")) {
                            HintViewManager.showHint(btnRetake, "confirmPhoto_button_confirm")
                            HintViewManager.showHint(btnDelete, "confirmPhoto_button_retake")
                        } else {
                            btnRetake?.visibility = View.GONE
                            btnDelete?.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                when {
                    isPreviewed -> {
                        if (hintViewManager.shownHints.add("VIDEO_CONFIRMED_SHOWN")) {
                            HintViewManager.showHint(btnRetake, "confirmVideo_button_retake")
                            HintViewManager.showHint(btnDelete, "confirmVideo_button_delete")
                        } else {
                            btnRetake?.visibility = View.GONE
                            btnDelete?.visibility = View.GONE
                        }
                    }
                    else -> {
                        if (hintViewManager.shownHints.add("VIDEO_UNCONFIRMED_SHOWN")) {
                            HintViewManager.showHint(btnRetake, "confirmVideo_button_confirm")
                            HintViewManager.showHint(btnDelete, "confirmVideo_button_retake")
                        } else {
                            btnRetake?.visibility = View.GONE
                            btnDelete?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
