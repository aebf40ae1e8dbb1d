package app.inspection.ui

import android.os.Bundle

/** The state a screen's view model starts from when the screen hands it none: an empty bundle. */
object DefaultParametersDefinition : () -> Bundle {
    override fun invoke(): Bundle = Bundle()
}
