/*
 * Sends one analytics event when the confirmation dialog appears, merging the summary's tracking
 * map with the inspection id and the source screen name.
 */
package calvirel

import analytics2.EventSender

class CalviRelTracker(

        private val baseTracker: EventSender,

        private val inspectionId: String

) {

    fun trackDialogDisplayed(data: CalviRelSummary,
                             sourceScreen: String) {

        data.toTrackingMap().let { map ->

            inspectionId.let { map["inspection_id"] = it }

            sourceScreen.let { map["screen_name"] = it }

            baseTracker.track("nordeto_confirmation_dialog_displayed", map)
        }

    }
}
