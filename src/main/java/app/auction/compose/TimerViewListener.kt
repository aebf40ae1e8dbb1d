package app.auction.compose

import com.brisavia.purchaseapp.commonui.view.TimerView
import dialog.ActionCallback

/**
 * Sets TimerView's onTimerFinishedListener under the setter name that TimerCountdown calls.
 */
internal fun TimerView.setOnTimerFinishedListener(listener: ActionCallback?) {
    onTimerFinishedListener = listener
}
