/*
 * Adapts a no-argument callback to an Event listener that ignores the event.
 */
package overview.progress

import events.Event

class CallbackAdapter(private val callback: () -> Unit) : Function1<Event, Unit> {
	override fun invoke(it: Event): Unit {
		return callback.invoke()
	}
}
