package auth

// Handed to sync.SyncManager by di6's PairServiceDefinition; no member is called.
interface AuthProvider
