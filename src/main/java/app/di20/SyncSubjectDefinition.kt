package app.di20

import io.reactivex.subjects.PublishSubject
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The "syncSubject" stream: the upload results that the image, video and file broadcast receivers push, which
 * SyncRegistrar's subscriptions handle.
 */
internal object SyncSubjectDefinition : Function2<Scope, ParametersHolder, PublishSubject<android.content.Intent>> {
    override fun invoke(scope: Scope, params: ParametersHolder): PublishSubject<android.content.Intent> = PublishSubject.create()
}
