package app.modules

/** The upload manager that app.di24's SessionBindingSingleton hands its use case: it stands as app.transfer.ModuleServiceA. */
typealias ModuleService = app.transfer.ModuleServiceA
