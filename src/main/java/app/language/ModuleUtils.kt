package app.language

// Wraps the definition in an instance factory and registers it with the module.
fun <T> applyDefinition(
    definition: ri0.a_2<T>,
    module: ui0.a_2,
    factory: ui0.a_2,
    dependency: String,
    parameters: String
) {
    // The definition is always wrapped as an instance factory, whatever kind it declares.
    val instanceFactory = si0.a_2(definition)
    module.a(instanceFactory)
}
