/*
 * The type of the payload depends on kind, and run casts it to match, so a payload of the other
 * type fails the cast.
 */
package app.counter.data

import ff.EvaluationResult
import app.preferences.ActionProvider

// Kind 0 reports an error to the refresher after a short delay; any other kind stores the provider's items.
class DispatchRunnable(
    val payload: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        if (this.kind == 0) {
            val refresher = this.payload as EvaluationRefresher
            // The sleep blocks whichever thread runs this for 500 ms before the error is handed
            // on.
            Thread.sleep(500L)
            refresher.subject.g(EvaluationResult.Error)
        } else {
            val actionProvider = this.payload as ActionProvider
            // Locks on the items collection while it is written out. Each item is followed by the
            // separator, so items a and b with ";" are stored as "a;b;". commit writes
            // synchronously.
            synchronized(actionProvider.items) {
                val editor = actionProvider.preferences.edit()
                val key = actionProvider.key
                val builder = StringBuilder()
                actionProvider.items.forEach {
                    builder.append(it)
                    builder.append(actionProvider.separator)
                }
                editor.putString(key, builder.toString()).commit()
            }
        }
    }
}
