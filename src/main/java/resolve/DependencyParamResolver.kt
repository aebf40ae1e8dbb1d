package resolve

/**
 * The car-pictures section provider imports the parameter reader under this package; it stands in
 * resolver.
 */
typealias DependencyParamResolver = resolver.DependencyParamResolver
