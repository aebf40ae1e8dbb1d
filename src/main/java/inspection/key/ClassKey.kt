/*
 * Builds a Koin qualifier from a Kotlin class, with ClassKey.of<T>() as a shortcut. Equality and
 * hashing use only the derived class-name string, so two keys built from the same class match.
 * toString wraps that name in quotes after a prefix.
 */
package inspection.key

import app.reflect.getClassName
import kotlin.reflect.KClass

class ClassKey(val type: KClass<*>) : KeyValue {

    override val value = type.getClassName()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ClassKey

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "q:'$value'"
    }

    companion object {
        inline fun <reified T : Any> of(): ClassKey = ClassKey(T::class)
    }
}
