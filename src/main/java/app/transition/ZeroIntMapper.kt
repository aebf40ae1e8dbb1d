/*
 * Maps every integer to 0, whatever the input.
 */
package app.transition

object ZeroIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return 0
    }
}
