package app.di20

import app.imagesync2.ImageServiceWrapper
import app.imagesync2.ImageSyncInitializer
import vi0.a_2
import yi0.b_2

object SubmitDefinition : Function2<b_2, a_2, ImageServiceWrapper>  {
    override fun invoke(scope: b_2, params: a_2): ImageServiceWrapper {
        // Wraps the resolved initializer, which the sync controller also takes from the scope.
        return ImageServiceWrapper(scope.a(null, ImageSyncInitializer::class, null))
    }

}
