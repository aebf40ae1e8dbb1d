/*
 * Koin definition that builds a new SyncDataManager with no dependencies.
 */
package app.data.db

import app.mediasync.SyncDataManager
import org.koin.core.definition.Definition

val DataManagerProvider: Definition<SyncDataManager> =
    { SyncDataManager() }
