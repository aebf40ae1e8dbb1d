package mi0

import android.os.Bundle

/** Koin's view-model state functions under their obfuscated name: c is the empty state, a new empty Bundle. */
object a_2 {
    val c: () -> Bundle = { Bundle() }
}
