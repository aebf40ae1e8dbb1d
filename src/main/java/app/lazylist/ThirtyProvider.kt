/*
 * Singleton function object; invoking it always returns 30.
 */
package app.lazylist

object ThirtyProvider : () -> Int {

    override fun invoke(): Int = 30
}
