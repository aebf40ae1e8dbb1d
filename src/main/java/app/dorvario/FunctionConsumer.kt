package app.dorvario

import of0.f_2

/**
 * Bridges a Java consumer to a Kotlin function.
 */
internal class FunctionConsumer(val function: (String) -> Unit) : f_2<String> {

	/**
	 * Adapts a Java-style consumer callback to a Kotlin function; each value is forwarded
	 * unchanged.
	 */
	override fun accept(value: String) {
		function.invoke(value)
	}
}
