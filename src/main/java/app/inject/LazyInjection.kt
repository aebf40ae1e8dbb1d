package app.inject

import app.common.KoinManager

/**
 * Provides lazy injection for koin injectables.
 */
object LazyInjection {

    /**
     * Lazily resolves an instance of the given class from the started Koin application.
     */
    @JvmStatic
    fun injectLazy(javaClass: Class<out Any>): Lazy<Any> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val kClass = javaClass.kotlin
            // Koin must have been started by the time of first access, not when the Lazy is
            // created.
            val koinApplication = KoinManager.koinApplication
                ?: throw IllegalStateException("KoinApplication has not been started")
            koinApplication.a.b.a(null, kClass, null)
        }

}
