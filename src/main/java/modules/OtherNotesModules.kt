package modules

import org.koin.core.module.Module

/** The other-notes use cases' module (app.di15.OtherNotesModule) under the name the notes screen loads. */
val otherNotesModule: Module get() = app.di15.OtherNotesModule
