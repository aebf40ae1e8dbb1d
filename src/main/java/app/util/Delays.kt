package app.util

/** Koin's lookup of a fragment's scope (injection.Delays) under the name that the evaluations' ViewModelProducer imports. */
typealias Delays = injection.Delays
