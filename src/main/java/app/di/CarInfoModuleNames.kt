package app.di

import carinfo2.InsertCarDetailUseCase
import carinfo2.ObserveCarDetailUseCase
import carinfo2.UpdateCarDetailUseCase

/*
 * The use cases of the car-details screen's car info, under the names CarInfoModuleHolder builds them by: the stored
 * details are observed, saved while editing (written to the local database) and confirmed (saved as an entity, which
 * starts its sync).
 */
typealias CarDetailsInfoUseCaseFactory = ObserveCarDetailUseCase
typealias SaveCarInfoUseCaseFactory = UpdateCarDetailUseCase
typealias ConfirmCarInfoUseCaseFactory = InsertCarDetailUseCase
