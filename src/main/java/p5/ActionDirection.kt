package p5

import android.os.Bundle

/**
 * A destination reached by its navigation id alone, with no arguments.
 */
data class ActionDirection(override val destinationId: Int) : NavigationDestination {
    override val arguments: Bundle
        get() = Bundle()
}
