package carstatusdi

import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import equipment.EquipmentFetcher
import equipment.EquipmentRepository
import equipment.EquipmentStore
import equipment.ConfirmOtherEquipmentUseCase
import equipment.GetEquipmentUseCase
import equipment.GetOtherEquipmentUseCase
import equipment.UpdateOtherEquipmentUseCase
import equipment.SaveEquipmentUseCase
import equipment.ValidateEquipmentUseCase
import evaluation.equipment.LocalOtherEquipmentRepository
import evaluation.equipment.OtherEquipmentRepository
import evaluation.nav.EvaluationItemManager
import evaluation.nav.NavEvaluationRepository
import evaluation.nav.ObserveEvaluationUseCase
import evaluation.nav.SaveEvaluationUseCase
import evaluation.navigation.EvaluationRepository
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The car status screens' data: the host's menu (NAME_GET_CAR_STATUS_HOST_USECASE) and the step to the next section
 * (StatusNextScreenUseCase) over one navigation repository, and the equipment screen's use cases over the stored
 * equipment, and the other-equipment screen's over the stored other equipment.
 */
val carStatusDataModule = module {
    single { EvaluationItemManager() }
    single<OtherEquipmentRepository> { LocalOtherEquipmentRepository(get()) }
    // One repository, so a section that the equipment screen completes reaches the host's menu.
    single<EvaluationRepository> { NavEvaluationRepository(get(), get()) }
    single<ObservableUseCase<*, *>>(named("NAME_GET_CAR_STATUS_HOST_USECASE")) { ObserveEvaluationUseCase(get(), get()) }
    single<ExecutorTask<*>>(named("StatusNextScreenUseCase")) { SaveEvaluationUseCase(get(), get()) }

    single { EquipmentRepository(get()) } binds arrayOf(EquipmentFetcher::class, EquipmentStore::class)
    single<ObservableUseCase<*, *>>(named("NAME_EQUIPMENT_USECASE")) { GetEquipmentUseCase(get(), get()) }
    single<ExecutorTask<*>>(named("NAME_EQUIPMENT_SAVE_USECASE")) { SaveEquipmentUseCase(get(), get()) }
    single<ObservableUseCase<*, *>>(named("NAME_EQUIPMENT_VALIDATION_USE_CASE")) { ValidateEquipmentUseCase(get()) }

    single { GetOtherEquipmentUseCase(get(), get()) }
    single<ExecutorTask<*>>(named("NAME_UPDATE_OTHER_EQUIPMENT_USECASE")) { UpdateOtherEquipmentUseCase(get(), get()) }
    single<ExecutorTask<*>>(named("NAME_CONFRIM_OTHER_EQUIPMENT_USECASE")) { ConfirmOtherEquipmentUseCase(get(), get()) }
}
