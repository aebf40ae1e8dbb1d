package lookup

import android.os.Bundle

/** The state producer of a view model lookup that has no saved state to hand on: it yields no bundle. */
object NoParameters : () -> Bundle? {
    override fun invoke(): Bundle? = null
}
