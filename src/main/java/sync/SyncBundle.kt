/*
 * Groups the sync processor, sync status notifier and analytics dependencies so they are passed as
 * one object.
 */
package sync

import analytics2.AnalyticsDependencies
import app.sync2.SyncStatusNotifier
import tortatec.TortaTecProcessor

class SyncBundle(
    val syncProcessor: TortaTecProcessor,
    val syncStatusManager: SyncStatusNotifier,
    val exceptionReporter: AnalyticsDependencies,
)
