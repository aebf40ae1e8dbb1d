package damage.savedstate

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.p0_2
import j5.c_2

object SavedStateMapper {

    fun Bundle.toSavedState(viewModelStoreOwner: ViewModelStoreOwner): j5.a_2? {
        val keys = keySet()
        // An empty bundle means nothing was saved, so null is returned instead of empty extras.
        return if (keys.isEmpty()) {
            null
        } else {
            // The cast to a6.c_2 throws if the owner does not implement it; runCatching turns that
            // into null.
            runCatching {
                val extras = c_2()
                extras.b(p0_2.c, this)
                extras.b(p0_2.b, viewModelStoreOwner)
                extras.b(p0_2.a, viewModelStoreOwner as a6.c_2)
                extras
            }.getOrNull()
        }
    }
}
