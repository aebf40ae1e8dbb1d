package hoststore

/** The test-drive host's factory over its store, as the host's ViewModelFactoryDefinition makes it. */
class HostFactory(val store: HostStore)
