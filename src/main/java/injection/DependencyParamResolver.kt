package injection

/** The parameter reader of Koin definitions, under the package its users import it from; it stands in resolver. */
typealias DependencyParamResolver = resolver.DependencyParamResolver
