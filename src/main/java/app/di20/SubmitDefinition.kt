/*
 * Builds an ImageServiceWrapper around the ImageSyncInitializer resolved from the Koin scope,
 * creating a new wrapper per invocation without using the parameters.
 */
package app.di20

import app.imagesync2.ImageServiceWrapper
import app.imagesync2.ImageSyncInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubmitDefinition : Function2<Scope, ParametersHolder, ImageServiceWrapper>  {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageServiceWrapper {
        return ImageServiceWrapper(scope.get(ImageSyncInitializer::class, null, null))
    }

}
