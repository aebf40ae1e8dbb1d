/*
 * Declares the Koin module for wheels. WheelItemMapper, WheelDetailFactory and WheelSyncRepository
 * are bound with factory, so each lookup builds a fresh instance. WheelActionHandler,
 * DateValidatorHolder and twelve named use cases are bound with single, so each is built on first
 * lookup and then reused. Each named use case pairs a string qualifier with a factory object and
 * goes through a one-line helper that casts the untyped AnyFactory to a typed definition. Eleven
 * of those entries share the bound type ExecutorTask<*>. NAME_VALIDATION_USECASE is the only named
 * entry registered with factory.
 */
package app.di23

import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.wheel2.WheelActionHandler
import app.wheels.WheelItemMapper
import app.wheels.WheelDetailFactory
import app.wheels.WheelSyncRepository
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.wheels.DateValidatorHolder

internal object WheelsModule {
    val wheelsModule = module {
        val mapper = GetVinFactory
        // The cast checks only that the value is a function, since generic arguments are erased;
        // GetVinFactory must really return a WheelItemMapper, or the mismatch shows up only where
        // the instance is used.
        factory<WheelItemMapper>(qualifier = ScopeRegistry.rootQualifier, definition = mapper as Function2<ScopeCfg, ParamsCfg, WheelItemMapper>, block = null)
        val factory = ActionProvider
        factory<WheelDetailFactory>(qualifier = ScopeRegistry.rootQualifier, definition = factory as Function2<ScopeCfg, ParamsCfg, WheelDetailFactory>, block = null)
        val repository = CameraStateNames
        factory<WheelSyncRepository>(qualifier = ScopeRegistry.rootQualifier, definition = repository as Function2<ScopeCfg, ParamsCfg, WheelSyncRepository>, block = null)
        val wheelActionHandler = BranchDaoImpl
        // Unlike the three bindings above, this is single: one WheelActionHandler is created on
        // first lookup and shared by every later one.
        single<WheelActionHandler>(qualifier = ScopeRegistry.rootQualifier, definition = wheelActionHandler as Function2<ScopeCfg, ParamsCfg, WheelActionHandler>, block = null)
        // The string is the key, not the local or helper name: a caller resolves
        // ObservableUseCase<*, *> with named("GetWheelsUseCase") to get what
        // GetWheelsUseCaseFactory builds.
        val getUseCase = named("GetWheelsUseCase")
        val getUseCaseDefinition = GetWheelsUseCaseFactory
        registerGetWheels(getUseCase, getUseCaseDefinition)
        val updateWheelUseCase = named("AddWheelDamageUseCase")
        val updateWheelUseCaseDefinition = CarStatisticsFragment
        registerSaveWheels(updateWheelUseCase, updateWheelUseCaseDefinition)
        val saveWheelUseCase = named("AddWheelDamageImageUseCase")
        // Example: get<ExecutorTask<*>>(named("AddWheelDamageImageUseCase")) yields the
        // AddItemUseCase built by WheelsExecutorFactory, created on the first request and reused
        // afterwards.
        val saveWheelUseCaseDefinition = WheelsExecutorFactory
        registerSubmitWheels(saveWheelUseCase, saveWheelUseCaseDefinition)
        val submitWheelUseCase = named("RemoveWheelDamageUseCase")
        // named("RemoveWheelDamageUseCase") resolves to the DeleteWheelTask built by
        // CnCommandFactory.
        val submitWheelUseCaseDefinition = CnCommandFactory
        registerAddExtraWheel(submitWheelUseCase, submitWheelUseCaseDefinition)
        val addExtraWheelUseCase = named("SubmitWheelsUseCase")
        // named("SubmitWheelsUseCase") resolves to the ArchiveWheelTask built by
        // CnRepositoryFactory.
        val addExtraWheelUseCaseDefinition = CnRepositoryFactory
        registerRemoveExtraWheels(addExtraWheelUseCase, addExtraWheelUseCaseDefinition)
        val extraWheelUseCase = named("SaveWheelsUseCase")
        val extraWheelUseCaseDefinition = AuctionSelector
        registerEvaluateWheel(extraWheelUseCase, extraWheelUseCaseDefinition)
        val evaluateWheel = named("AddExtraWheelsUseCase")
        val evaluateWheelDefinition = BidSelector
        registerAddExtraWheels(evaluateWheel, evaluateWheelDefinition)
        val addExtraWheels = named("RemoveExtraWheelsUseCase")
        val addExtraWheelsDefinition = CarEvaluationService
        registerUpdateWheel(addExtraWheels, addExtraWheelsDefinition)
        // The helper called here is registerVelraVioRemoveWheelImage, but the key is
        // UpdateWheelUseCase and the factory is CarSummaryFactory. The next key,
        // VelraVioRemoveWheelImageUseCase, goes to BuildYearFactory instead.
        val setViolationUseCase = named("UpdateWheelUseCase")
        val setViolationUseCaseDefinition = CarSummaryFactory
        registerVelraVioRemoveWheelImage(setViolationUseCase, setViolationUseCaseDefinition)
        val violationReportValidation = named("VelraVioRemoveWheelImageUseCase")
        val violationReportValidationDefinition = BuildYearFactory
        registerCopyWheels(violationReportValidation, violationReportValidationDefinition)
        val confirmUseCase = named("CopyWheelsUseCase")
        val confirmUseCaseDefinition =
            CarIdState
        registerUpdateWheelDOT(confirmUseCase, confirmUseCaseDefinition)
        val hAttachmentUseCase = named("UpdateWheelDOTUseCase")
        val hAttachmentUseCaseDefinition = CarDetailFactory
        registerVinValidation(hAttachmentUseCase, hAttachmentUseCaseDefinition)
        val validationUseCase = named("NAME_VALIDATION_USECASE")
        val svgFactory = FeedbackActionHandler
        // Registered with factory, so each lookup of NAME_VALIDATION_USECASE builds a new
        // ObservableUseCase. GetWheelsUseCase, the other named ObservableUseCase, is a shared
        // single.
        factory<ObservableUseCase<*, *>>(
            qualifier = ScopeRegistry.rootQualifier,
            name = validationUseCase,
            definition = svgFactory as Function2<ScopeCfg, ParamsCfg, ObservableUseCase<*, *>>,
            block = null
        )
        val dateValidatorFactory = CarInfoLoadedHandler
        // One DateValidatorHolder is created on first lookup and shared by every consumer
        // afterwards.
        single<DateValidatorHolder>(qualifier = ScopeRegistry.rootQualifier, definition = dateValidatorFactory as Function2<ScopeCfg, ParamsCfg, DateValidatorHolder>, block = null)
    }

    /**
     * Binds the only named single ObservableUseCase; only GetWheelsUseCase with
     * GetWheelsUseCaseFactory goes through it.
     */
    private fun ModuleCfg.registerGetWheels(
        getUseCase: Qualifier,
        getUseCaseDefinition: AnyFactory
    ) {
        single<ObservableUseCase<*, *>>(qualifier = ScopeRegistry.rootQualifier, name = getUseCase, definition = getUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ObservableUseCase<*, *>>, block = null)
    }

    /**
     * Used only for AddWheelDamageUseCase with CarStatisticsFragment. Like every helper below, it
     * binds a single ExecutorTask<*> keyed by the given name, and two bindings with the same name
     * would collide.
     */
    private fun ModuleCfg.registerSaveWheels(
        updateWheelUseCase: Qualifier,
        updateWheelUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = updateWheelUseCase, definition = updateWheelUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for AddWheelDamageImageUseCase with WheelsExecutorFactory.
     */
    private fun ModuleCfg.registerSubmitWheels(
        saveWheelUseCase: Qualifier,
        saveWheelUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = saveWheelUseCase, definition = saveWheelUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for RemoveWheelDamageUseCase with CnCommandFactory.
     */
    private fun ModuleCfg.registerAddExtraWheel(
        submitWheelUseCase: Qualifier,
        submitWheelUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = submitWheelUseCase, definition = submitWheelUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for SubmitWheelsUseCase with CnRepositoryFactory.
     */
    private fun ModuleCfg.registerRemoveExtraWheels(
        addExtraWheelUseCase: Qualifier,
        addExtraWheelUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = addExtraWheelUseCase, definition = addExtraWheelUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for SaveWheelsUseCase with AuctionSelector.
     */
    private fun ModuleCfg.registerEvaluateWheel(
        extraWheelUseCase: Qualifier,
        extraWheelUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = extraWheelUseCase, definition = extraWheelUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for AddExtraWheelsUseCase with BidSelector.
     */
    private fun ModuleCfg.registerAddExtraWheels(
        evaluateWheel: Qualifier,
        evaluateWheelDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = evaluateWheel, definition = evaluateWheelDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for RemoveExtraWheelsUseCase with CarEvaluationService.
     */
    private fun ModuleCfg.registerUpdateWheel(
        addExtraWheels: Qualifier,
        addExtraWheelsDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = addExtraWheels, definition = addExtraWheelsDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for UpdateWheelUseCase with CarSummaryFactory.
     */
    private fun ModuleCfg.registerVelraVioRemoveWheelImage(
        setViolationUseCase: Qualifier,
        setViolationUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = setViolationUseCase, definition = setViolationUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for VelraVioRemoveWheelImageUseCase with BuildYearFactory.
     */
    private fun ModuleCfg.registerCopyWheels(
        violationReportValidation: Qualifier,
        violationReportValidationDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = violationReportValidation, definition = violationReportValidationDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for CopyWheelsUseCase with CarIdState.
     */
    private fun ModuleCfg.registerUpdateWheelDOT(
        confirmUseCase: Qualifier,
        confirmUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = confirmUseCase, definition = confirmUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }

    /**
     * Used only for UpdateWheelDOTUseCase with CarDetailFactory.
     */
    private fun ModuleCfg.registerVinValidation(
        hAttachmentUseCase: Qualifier,
        hAttachmentUseCaseDefinition: AnyFactory
    ) {
        single<ExecutorTask<*>>(qualifier = ScopeRegistry.rootQualifier, name = hAttachmentUseCase, definition = hAttachmentUseCaseDefinition as Function2<ScopeCfg, ParamsCfg, ExecutorTask<*>>, block = null)
    }
}
