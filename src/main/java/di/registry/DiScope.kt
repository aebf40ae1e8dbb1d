/*
 * Holds one registry scope: definition factories keyed by primary type, qualifier and scope
 * qualifier, plus bindings and child scopes. addFactory stores each factory under the key built
 * from its definition, so a later factory with the same three parts replaces the earlier one.
 */
package di.registry

import di.instance.DefinitionFactory
import di.instance.InstanceFactory
import di.mapping.mappingKey
import inspection.key.KeyValue
import java.util.UUID

class DiScope(
    val isPrimary: Boolean = false
) {

    /**
     * Random for each instance, so equals and hashCode treat every newly built scope as distinct
     * from all others.
     */
    internal val key: String = UUID.randomUUID().toString()

    internal val factoryMap = HashMap<String, DefinitionFactory<*>>()

    internal val bindings = HashSet<KeyValue>()

    private var instanceFactories = HashSet<InstanceFactory<*>>()

    internal val subScopes = mutableListOf<DiScope>()

    fun addFactory(instanceFactory: DefinitionFactory<*>) {
        val definition = instanceFactory.definition
        val key = mappingKey(definition.primaryType, definition.qualifier, definition.scopeQualifier)
        factoryMap[key] = instanceFactory
    }

    fun addInstanceFactory(instanceFactory: InstanceFactory<*>) {
        instanceFactories.add(instanceFactory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || DiScope::class.java != other.javaClass) return false

        return key == (other as DiScope).key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
