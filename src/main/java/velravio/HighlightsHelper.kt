package velravio

/** The car-quality host's list data manager under the name its definitions (`ui/host`'s AdapterFactory, AdapterWrapperFactory) use. */
typealias HighlightsHelper = HostState
