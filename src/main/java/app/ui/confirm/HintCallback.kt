/*
 * Contract for a hint's owner to record the opt-out and dismiss it.
 */
package app.ui.confirm

interface HintCallback {

    fun setDoNotShowAgain(doNotShowAgain: Boolean)

    fun dismiss()
}
