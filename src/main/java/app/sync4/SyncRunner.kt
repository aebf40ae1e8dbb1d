/*
 * Suspending sync contract that returns a case status, or null, for the given params.
 */
package app.sync4

import app.status.CaseStatus

interface SyncRunner {

    suspend fun run(params: SyncParams): CaseStatus?
}
