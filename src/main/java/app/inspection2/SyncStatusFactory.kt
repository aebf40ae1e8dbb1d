/*
 * Koin factory that builds a SyncStatusNotifier from the scope, taking the receiver by type and
 * the subject by its "SYNC_STATUS_SUBJECT" qualifier, and ignoring the passed parameters.
 */
package app.inspection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import app.sync2.SyncStatusNotifier

object SyncStatusFactory : Function2<Scope, ParametersHolder, SyncStatusNotifier> {
    override fun invoke(single: Scope, it: ParametersHolder): SyncStatusNotifier {
        return SyncStatusNotifier(
            localBroadcastReceiver = single.get(),
            syncStatusSubject = single.get(named("SYNC_STATUS_SUBJECT"))
        )
    }
}
