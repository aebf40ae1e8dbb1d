/*
 * Koin definition that wraps the scope's FileServiceFactory in a new FileServiceHolder each time
 * it is invoked; its parameters are not used.
 */
package app.di20

import app.fileupload2.FileServiceFactory
import app.fileupload2.FileServiceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReaderDefinition : Function2<Scope, ParametersHolder, FileServiceHolder>  {
    override fun invoke(scope: Scope, params: ParametersHolder): FileServiceHolder {
        return FileServiceHolder(scope.get(FileServiceFactory::class, null, null))
    }

}
