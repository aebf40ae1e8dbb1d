/*
 * Renders one event property entry as "name: value", nulls included.
 */
package analytics2

import app.analytics3.EventKey

object ParamFormatter : (Map.Entry<EventKey, Any?>) -> CharSequence {

    override fun invoke(it: Map.Entry<EventKey, Any?>) = "${it.key.name}: ${it.value}"
}
