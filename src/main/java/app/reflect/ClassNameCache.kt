package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Thread-safe map; two threads may both compute a name, which is harmless as the result is the
 * same.
 */
private val cache = ConcurrentHashMap<KClass<*>, String>()

// Returns the JVM name of the class, caching it after the first lookup.
fun KClass<*>.getClassName(): String = cache[this] ?: java.name.also { cache[this] = it }
