package viewmodels

/** The Koin view-model lookup, under the package the PI damages page's view model lambda imports. */
typealias ViewModelResolver = viewmodel.ViewModelResolver
