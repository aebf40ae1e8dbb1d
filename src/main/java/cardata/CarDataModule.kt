package cardata

/** The sold car's data module (app.di13's CarDataModuleHolder) under the name that MelteLioFragment loads it by. */
typealias CarDataModule = app.di13.CarDataModuleHolder
