package app.mainheader

/**
 * Holds the module built from the definition object, which registers the three singletons.
 */
internal object MainHeaderModule {
    val mainHeaderModule = i3.l_2.a(MainHeaderModuleDefinition)
}
