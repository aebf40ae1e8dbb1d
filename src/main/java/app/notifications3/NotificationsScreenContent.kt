/*
 * Builds the manage-notification screen for a ManageNotificationFragment as a composable body. It
 * nests a Surface, then a CompositionLocalProvider that exposes the fragment's service as
 * LocalService, then NotificationSettingsRoute driven by the fragment's viewModel. Each nesting
 * level checks its own changed flags and jumps to its group end when the composer can skip. After
 * composing the surface, the same non-skipped call sends a screen-viewed analytics event and
 * registers a back-press handler that tracks the exit and closes the screen.
 */
package app.notifications3

import androidx.activity.addCallback
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import app.core.LocalService
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageNotificationFragment
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.NotificationSettingsRoute

class NotificationsScreenContent(private val fragment: ManageNotificationFragment) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The outer test matches the one in NotificationsComposables: the code skips only when
        // changed masked with 0x0B is 0x02 and the composer is skipping.
        if ((changed and 0x0B != 0x02) || !composer.skipping) {
            Surface(
                null, null, 0L, 0L, null, 0.0f,
                composableLambda(composer, -1644010325, true) { surfaceComposer: Composer, surfaceChanged: Int ->
                    if ((surfaceChanged and 0x0B != 0x02) || !surfaceComposer.skipping) {
                        // Providing the service here makes LocalService resolve to
                        // fragment.service anywhere inside NotificationSettingsRoute.
                        CompositionLocalProvider(
                            arrayOf(LocalService provides fragment.service),
                            composableLambda(surfaceComposer, 1813772267, true) { routeComposer: Composer, routeChanged: Int ->
                                if ((routeChanged and 0x0B != 0x02) || !routeComposer.skipping) {
                                    NotificationSettingsRoute(
                                        viewModel = fragment.viewModel,
                                        composer = routeComposer,
                                        changed = 0x08
                                    )
                                } else {
                                    routeComposer.skipToGroupEnd()
                                }
                            },
                            surfaceComposer,
                            56
                        )
                    } else {
                        surfaceComposer.skipToGroupEnd()
                    }
                },
                composer,
                1572864,
                63
            )

            // This runs on every non-skipped call, not just the first one. So each recomposition
            // that reaches it sends the event again.
            fragment.analyticsTracker.tracker.trackPlainEvent("eva_notificationSettingsViewed")
            // Each non-skipped call also adds another callback. Because it is tied to the view
            // lifecycle owner, the dispatcher drops it when the fragment's view is destroyed.
            fragment.requireActivity().onBackPressedDispatcher.addCallback(
                fragment.viewLifecycleOwner
            ) {
                // A back press goes to the most recently added enabled callback, which tracks the
                // exit and closes the screen.
                fragment.trackExitAndClose()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
