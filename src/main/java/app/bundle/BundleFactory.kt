/*
 * Holds a lambda that creates a new, empty Android Bundle each time it is invoked.
 */
package app.bundle

import android.os.Bundle

object BundleFactory {
    val instance = { Bundle() }
}
