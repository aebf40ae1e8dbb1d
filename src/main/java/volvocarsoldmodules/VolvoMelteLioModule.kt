package volvocarsoldmodules

/** The sold page's data: the sold figures' source and VOLVO_CAR_SOLD_USE_CASE (app.di.module's melteLioModule). */
val volvoMelteLioModule get() = app.di.module.melteLioModule
