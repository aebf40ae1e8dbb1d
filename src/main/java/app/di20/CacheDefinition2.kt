/*
 * Builds a FileServiceFactory from the scope's LocalBroadcastManager and WorkManager, which are
 * imported under the aliases ConfigStore and x_2; the passed parameters are ignored.
 */
package app.di20

import app.fileupload2.FileServiceFactory
import androidx.localbroadcastmanager.content.LocalBroadcastManager as ConfigStore
import androidx.work.WorkManager as x_2
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

object CacheDefinition2 : Function2<b_2, a_2, FileServiceFactory>  {
    override fun invoke(scope: b_2, params: a_2): FileServiceFactory {
        return FileServiceFactory(scope.get(ConfigStore::class, null, null), scope.get(x_2::class, null, null))
    }

}
