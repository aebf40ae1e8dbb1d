package app.di15

/**
 * The service host's data module under the name that ServiceHostFragment loads: the menu provider,
 * repository and use case of serviceHostModule.
 */
object ServiceHostModuleHolder {
    val dataModule get() = serviceHostModule
}
