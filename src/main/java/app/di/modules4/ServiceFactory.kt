package app.di.modules4

import app.buildyear.BuildYearRepositoryImpl
import app.data.db.DatabaseSyncManager
import vi0.a_2
import yi0.b_2

object ServiceFactory : Function2<b_2, a_2, BuildYearRepositoryImpl> {
    override fun invoke(p1: b_2, p2: a_2): BuildYearRepositoryImpl {
        // Resolves DatabaseSyncManager from the container on every call.
        return BuildYearRepositoryImpl(p1.a(null, DatabaseSyncManager::class, null))
    }
}
