package app.di20

import app.fileupload2.FileServiceFactory
import config.ConfigStore
import q6.x_2
import vi0.a_2
import yi0.b_2

object CacheDefinition2 : Function2<b_2, a_2, FileServiceFactory>  {
    override fun invoke(scope: b_2, params: a_2): FileServiceFactory {
        // Resolves the config store and x_2 by class with no qualifier, in constructor order.
        return FileServiceFactory(scope.a(null, ConfigStore::class, null), scope.a(null, x_2::class, null))
    }

}
