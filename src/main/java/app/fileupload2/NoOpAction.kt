package app.fileupload2

import io.reactivex.functions.Action

/**
 * The completion receiver of the upload result streams: nothing is done when a stream completes.
 */
class NoOpAction : Action {
    override fun run() {
    }
}
