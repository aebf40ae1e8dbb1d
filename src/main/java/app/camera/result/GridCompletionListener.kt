/*
 * Told after grid changes, with the flag the adapter computes from its slots' states.
 */
package app.camera.result

interface GridCompletionListener {
    fun onStateChanged(showCaptureButton:Boolean)
}
