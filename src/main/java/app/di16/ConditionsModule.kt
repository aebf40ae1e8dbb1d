/*
 * Registers the conditions feature in Koin as shared singletons. ConditionsRepository backs the
 * ConditionsService interface. Three use-case and task objects are exposed only under string
 * qualifiers, and each is built from two dependencies that Koin resolves by type.
 */
package app.di16

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.validation.ConditionsRepository
import app.validation.ConditionsSaveManager
import app.validation.ConditionsUseCase
import app.validation.EntityFactory
import app.validation.ParamsValidationTask
import app.validation.ValidationExecuteTask
import conditions.BaseConditionItem
import conditions.ConditionsParams
import conditions.ConditionsService
import org.koin.core.qualifier.named
import org.koin.dsl.module

val conditionsModule = module {
    single { ConditionsSaveManager(get()) }
    single { EntityFactory(get()) }
    single<ConditionsService> { ConditionsRepository(get(), get()) }
    // Consumers must inject this with the generic interface type and the ConditionsUseCasePi name,
    // because the concrete class is not bound here.
    single<ObservableUseCase<ConditionsParams, List<BaseConditionItem>>>(qualifier = named("ConditionsUseCasePi")) { ConditionsUseCase(get(), get()) }
    single<ExecutorTask<Any>>(qualifier = named("SaveConditionsUseCasePi")) { ValidationExecuteTask(get(), get()) }
    single<ObservableUseCase<Any, List<BaseConditionItem>>>(qualifier = named("ConditionsValidatorUseCasePi")) { ParamsValidationTask(get(), get()) }
}
