package sync

import app.data.db.EntityUpdater
import app.testdrive.TestDriveRepository
import auth.AuthProvider

// Classes that di6's definitions (CompositeServiceDefinition, NoArgServiceDefinition, PairServiceDefinition) build and that
// stand nowhere, written with their constructors alone: the tree calls none of their members.
class LocalStore

class CacheCoordinator(
    val entityUpdater: EntityUpdater,
    val configSource: ConfigSource,
    val localStore: LocalStore,
)

class SyncManager(val repository: TestDriveRepository, val authManager: AuthProvider)

// The same config source that ConfigSourceDefinition builds under repository's name.
typealias ConfigSource = repository.ConfigSource

// ExecutorFactoryDefinition's name for the test-drive answers' update task (its answers callback and executor).
typealias TaskScheduler = BackgroundScheduler
