/*
 * Callback run each time the marker's pending touch point moves.
 */
package app.sytetia

interface PointChangeListener {
    fun notifyChanged()
}
