/*
 * Calls h() on the controller and always returns true.
 */
package app.editor

class RetryAction(
    val controller: k1.c0_2,
) : () -> Boolean {
    override fun invoke(): Boolean {
        controller.h()
        return true
    }
}
