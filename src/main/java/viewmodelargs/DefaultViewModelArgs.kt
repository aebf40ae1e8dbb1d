package viewmodelargs

import android.os.Bundle

/** A view model's arguments when its screen passes none: a new, empty Bundle on each call. */
object DefaultViewModelArgs : () -> Bundle {
    override fun invoke(): Bundle = Bundle()
}
