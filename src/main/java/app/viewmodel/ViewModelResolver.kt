package app.viewmodel

/** The Koin view-model lookup (viewmodel.ViewModelResolver), which callers import from this package too. */
typealias ViewModelResolver = viewmodel.ViewModelResolver
