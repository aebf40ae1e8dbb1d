package app.di20

import app.fileupload2.FileServiceFactory
import app.fileupload2.FileServiceHolder
import vi0.a_2
import yi0.b_2

object ReaderDefinition : Function2<b_2, a_2, FileServiceHolder>  {
    override fun invoke(scope: b_2, params: a_2): FileServiceHolder {
        // The holder wraps whatever factory the scope resolves, so the factory definition must be
        // registered too.
        return FileServiceHolder(scope.a(null, FileServiceFactory::class, null))
    }

}
