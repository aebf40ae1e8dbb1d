/*
 * Throwable consumer that discards every error it is given and does nothing.
 */
package app.fileupload2

internal object NoOpErrorHandler : ConsumerAdapter<Throwable>({
    // no-op
})
