package app.analytics5

import of0.f_2

/**
 * Accepts errors and drops them, so failures are not surfaced.
 */
object ErrorLogger: f_2<Throwable> {
    override fun accept(t: Throwable) {
    }
}
