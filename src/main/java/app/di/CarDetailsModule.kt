/*
 * Declares a Koin module that registers five singleton definitions for car evaluation: the
 * repository, service and items builder under their own classes, and two evaluation tasks under
 * named qualifiers. Each BeanDefinition is passed with the module to q9.a_2.a, and the result goes
 * to this.b only when this.a is true.
 */
package app.di

import org.koin.dsl.module
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluation3.CarEvaluationService
import app.evaluation3.EvaluationItemsBuilder
import evaluation.EvaluationRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import xi0.c

/**
 * DI module for car details data.
 */
object CarDetailsModule {
    @JvmField
    val carDetailsModule: Module = module {
        val rootScopeQualifier = xi0.b_2.c
        val kind = Kind.Singleton

        // Car evaluation repository
        val evaluationRepositoryFactory = q9.a_2.a(
            BeanDefinition(rootScopeQualifier, EvaluationRepository::class, null, EvaluationRepositoryDefinition, kind, emptyList()),
            this,
        )
        if (this.a) {
            this.b(evaluationRepositoryFactory)
        }

        val evaluationServiceFactory = q9.a_2.a(
            BeanDefinition(rootScopeQualifier, CarEvaluationService::class, null, CarEvaluationServiceDefinition, kind, emptyList()),
            this,
        )
        if (this.a) {
            this.b(evaluationServiceFactory)
        }

        val itemsBuilderFactory = q9.a_2.a(
            BeanDefinition(rootScopeQualifier, EvaluationItemsBuilder::class, null, EvaluationItemsBuilderDefinition, kind, emptyList()),
            this,
        )
        if (this.a) {
            this.b(itemsBuilderFactory)
        }

        // Consumers must request ObservableUseCase with this exact name;
        // EvaluationObservableTaskDefinition supplies the instance bound under it.
        val hostUseCaseQualifier = named("CarDetailsHostUseCase")
        val hostUseCaseFactory = q9.a_2.a(
            BeanDefinition(rootScopeQualifier, ObservableUseCase::class, hostUseCaseQualifier, EvaluationObservableTaskDefinition, kind, emptyList()),
            this,
        )
        if (this.a) {
            this.b(hostUseCaseFactory)
        }

        // Binds the task built by EvaluationSubmitTaskDefinition under the ExecutorTask type, so
        // lookups need both that type and this name.
        val hostNavUseCaseQualifier = named("CarDetailsHostNavUseCase")
        val hostNavUseCaseFactory = q9.a_2.a(
            BeanDefinition(rootScopeQualifier, ExecutorTask::class, hostNavUseCaseQualifier, EvaluationSubmitTaskDefinition, kind, emptyList()),
            this,
        )
        if (this.a) {
            this.b(hostNavUseCaseFactory)
        }
    }
}
