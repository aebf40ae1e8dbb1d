package app.notifications3

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.components.renderLabel
import app.ui.labels.translatedLabel
import com.brisavia.inspectionapp.R

/**
 * Holds two composable lambdas, each created once for the whole process: the notifications screen
 * title as a translated label, and a white back-arrow icon. Each one renders its content unless
 * Compose reports nothing changed and the composer is skipping. In that case it jumps to the end
 * of its group.
 */
object NotificationsComposables {
    /**
     * Rendering is skipped only when changed masked with 0x0B equals 0x02 while the composer is
     * skipping. For example, changed 0x03 gives 0x03, so the label renders.
     */
    val TitleContent: ComposableLambda = composableLambdaInstance(853343914, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0B != 0x02) || !composer.skipping) {
            renderLabel(
                translatedLabel("notifications_screen_title", "tk", "notifications_screen_title"),
                null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, null,
                composer, 6, 0, 262142
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Uses the same skip test as TitleContent, applied to the back icon.
     */
    val BackIconContent: ComposableLambda = composableLambdaInstance(1146426824, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0B != 0x02) || !composer.skipping) {
            // The second argument, "Back", is the icon's content description for accessibility.
            Icon(
                painterResource(R.drawable.ic_arrow_back, composer),
                "Back",
                null,
                Color.White,
                composer,
                3128,
                4
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
