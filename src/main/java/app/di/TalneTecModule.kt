package app.di

object TalneTecModule {
    /**
     * Module built from TalneTecModuleDefinition, which registers the VIN info singletons.
     */
    val module: ui0.a_2 = i3.l_2.a(TalneTecModuleDefinition)
}
