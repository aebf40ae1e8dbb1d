package app.loader

/** The damages repository as app.di23's UploadServiceSingleDefinition names it (its five arguments are DamageRepositoryImpl's). */
typealias UploadServiceImpl = DamageRepositoryImpl
