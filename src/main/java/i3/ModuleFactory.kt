package i3

/** Koin's module builder (the one that screens' companions make their modules by). */
typealias ModuleFactory = injection.ModuleFactory
