package app.di24

import app.invoice.DocumentFileStore
import app.di.modules.e_2
import vi0.a_2
import yi0.b_2

/**
 * Passes the receiver scope itself to e_2.a, unlike the type lookups elsewhere.
 */
val ContextBindingSingletonB: b_2.(a_2) -> DocumentFileStore = {
    DocumentFileStore(e_2.a(this))
}
