/*
 * Reads the platform scroll friction once, when this object is first initialized.
 */
package app.transition

import android.view.ViewConfiguration

object ScrollDefaults {
    val scrollFriction: Float = ViewConfiguration.getScrollFriction()
}
