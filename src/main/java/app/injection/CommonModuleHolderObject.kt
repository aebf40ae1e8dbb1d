package app.injection

import org.koin.core.module.Module

/** The additional info's module, CommonModule (CommonModuleHolder.kt), under the name that the screens that install it call. */
object CommonModuleHolder {
    val commonModule: Module
        get() = CommonModule
}
