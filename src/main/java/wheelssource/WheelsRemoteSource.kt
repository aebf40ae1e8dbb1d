package wheelssource

/** The PI wheels page's remote source, as wheelsModule registers it: nothing in the tree calls a member of it. */
class WheelsRemoteSource
