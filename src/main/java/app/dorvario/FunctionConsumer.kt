package app.dorvario

import io.reactivex.functions.Consumer

/**
 * Bridges a Java consumer to a Kotlin function.
 */
internal class FunctionConsumer(val function: (String) -> Unit) : Consumer<String> {

	/**
	 * Adapts a Java-style consumer callback to a Kotlin function; each value is forwarded
	 * unchanged.
	 */
	override fun accept(value: String) {
		function.invoke(value)
	}
}
