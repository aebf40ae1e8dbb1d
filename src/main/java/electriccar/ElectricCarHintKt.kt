/*
 * Shows the condition-report hint as a card whose action button and confirm callback both run
 * clickListener, while its cancel callback does nothing.
 */
package electriccar

import androidx.compose.runtime.Composable
import app.ui.components.CardLayout
import app.ui.components.ConfirmCallbacks

@Composable
fun ElectricCarHint(clickListener: () -> Unit) {
    CardLayout(
        "electricCar_conditionReportHint_title",
        "electricCar_conditionReportHint_message",
        actionKey = "electricCar_conditionReportHint_gotIt_action",
        callbacks = object : ConfirmCallbacks {
            override val cancelAction: () -> Unit
                get() = {}

            override val confirmAction: () -> Unit
                get() = clickListener
        },
        onActionClick = clickListener
    )
}
