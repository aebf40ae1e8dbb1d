/*
 * Maps any error to a service state whose sections are built without an entity, discarding the
 * throwable.
 */
package app.servicebook

import inspection.model.ServiceDataState

internal class ErrorFallbackMapper(private val owner: ServiceBookRepositoryImpl) :
    (Throwable) -> ServiceDataState {
    override fun invoke(throwable: Throwable): ServiceDataState {
        return ServiceDataState(owner.dataProvider.buildSections(null))
    }
}
