package hoststore

/**
 * The test-drive host's store, as the host's StateDefinition makes it (a new one each call); nothing in the tree reads
 * a member of it.
 */
class HostStore
