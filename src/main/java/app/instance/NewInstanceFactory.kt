package app.instance

/** Koin's factory instance: a new instance at each resolution. */
typealias NewInstanceFactory<T> = org.koin.core.instance.FactoryInstanceFactory<T>
