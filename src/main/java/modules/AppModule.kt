package modules

/** app.di23's module (the paint-thickness repository, use cases and tracking) under the name the extended page loads. */
val appModule get() = app.di23.appModule
