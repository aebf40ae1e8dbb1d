/*
 * Returns WorkManager, imported under the alias PictureCodec, resolved from the application
 * context that Koin holds.
 */
package app.di26

import androidx.work.WorkManager as PictureCodec
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SharedConfigFactory : Function2<Scope, ParametersHolder, PictureCodec> {
    override operator fun invoke(scope: Scope, args: ParametersHolder): PictureCodec {
        val context = scope.androidContext()
        // getInstance yields the process-wide WorkManager, so repeated calls return the same
        // object.
        return PictureCodec.getInstance(context)
    }
}
