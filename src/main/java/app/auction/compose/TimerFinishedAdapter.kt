package app.auction.compose

import dialog.ActionCallback

// Helper class to provide callback for when the timer finishes
class TimerFinishedAdapter(private val onFinished: () -> Unit) : ActionCallback {
    override fun onAction() {
        onFinished()
    }
}
