/*
 * Groups the four callbacks that wheel views reach through their holder: a handler taking a status
 * and wheel hash, a selection handler taking a title and wheel, and details and removal handlers.
 */
package app.wheels2

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelDetailsHandler
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelHandler
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelRemovedHandler
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelSectionsBuilder

interface WheelActionListeners {
    val wheelHandler: WheelHandler
    val wheelSelectionListener: WheelSectionsBuilder
    val wheelDetailsListener: WheelDetailsHandler
    val wheelRemovedListener: WheelRemovedHandler
}
