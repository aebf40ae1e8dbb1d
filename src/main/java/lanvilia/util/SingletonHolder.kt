/*
 * Creates one instance on the first getInstance call, using that call's argument. Later calls
 * return the same instance and ignore their argument.
 */
package lanvilia.util

/**
 * This generic class enables developers to create Singleton classes that require arguments.
 */
open class SingletonHolder<out T : Any, in A>(constructor: ((A) -> T)) {
    private var creator: ((A) -> T)? = constructor

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        // Checks again under the lock, so threads that both saw null create only one instance.
        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
