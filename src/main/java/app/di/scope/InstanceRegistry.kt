/*
 * Holds two empty tables per KoinApp: factories keyed by Int, and instances in a concurrent map.
 */
package app.di.scope

import java.util.concurrent.ConcurrentHashMap
import core.KoinApp
import instance.InstanceFactory

class InstanceRegistry(val koin: KoinApp) {
    val definitions: HashMap<Int, InstanceFactory<*>>
    val instances: ConcurrentHashMap<Any, Any>

    init {
        this.definitions = HashMap()
        this.instances = ConcurrentHashMap()
    }
}
