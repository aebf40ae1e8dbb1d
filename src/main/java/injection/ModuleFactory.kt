package injection

/** A Koin module from its declarations, under the name a screen's companion makes it by. */
object ModuleFactory {
    fun module(declarations: Module.() -> Unit): Module = org.koin.dsl.module(moduleDeclaration = declarations)
}
