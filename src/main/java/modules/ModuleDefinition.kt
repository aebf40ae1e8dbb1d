package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** A Koin module whose declarations this definition makes (a screen's module definition object). */
fun ((Module) -> Unit).moduleDefinition(): Module = module { this@moduleDefinition(this) }
