/*
 * A callback with no arguments, signalled through onComplete when an operation completes.
 */
package app.translation

public interface CompletionListener {
    public fun onComplete()
}
