/*
 * Property delegate that returns an assigned value if there is one, otherwise the lazy value. A
 * stored null counts as unassigned.
 */
package lanvilia.util

import kotlin.reflect.KProperty

class Delegate<T>(
    private val lazy: Lazy<T>
) {

    private var value: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        this.value ?: lazy.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
