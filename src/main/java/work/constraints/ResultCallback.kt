package work.constraints

/**
 * A callback that receives values of type [T].
 *
 * @param T the type of value the callback will receive
 */
interface ResultCallback<T> {
    fun accept(value: T)
}
