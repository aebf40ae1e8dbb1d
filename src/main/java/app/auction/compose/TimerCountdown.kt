/*
 * Wraps the view-based TimerView for Compose, starts its countdown to endTime, and calls listener
 * when the timer finishes, through a TimerFinishedAdapter.
 */
package app.auction.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.fillMaxWidth
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.TimerView
import app.pricing3.PriceFormatterProviders
import lanvilia.TranslationsWrapper

@Composable
fun TimerCountdown(
    endTime: String,
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_timer,
    listener: ()->Unit,
) {
    // The wrapper is read during composition, outside the factory. The factory runs only when the
    // view is created, so later changes to endTime, icon or listener don't reach the view.
    val translationWrapper: TranslationsWrapper = PriceFormatterProviders.evaTranslationWrapper.current
    AndroidView(
        factory = { context ->
            TimerView(context).apply {
                setIcon(icon)
                startCountdown(endTime, translationWrapper)
                // Set the timer finished listener after creating the view
                setOnTimerFinishedListener(TimerFinishedAdapter(onFinished = listener))
            }
        },
        modifier = modifier.fillMaxWidth()
    )
}
