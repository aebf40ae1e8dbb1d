package app.di.module

/** CarModule.kt's carModule under the holder name the purchased page loads it by. */
object CarModule {
    val carModule get() = app.di.module.carModule
}
