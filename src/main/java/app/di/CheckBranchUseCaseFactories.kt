package app.di

import app.carrepository.impl.MerchantInspectionUseCase
import app.carrepository.impl.VinCheckUseCase

/*
 * The use cases that CheckBranchModuleHolder's checkBranchModule builds by constructor reference: the branch check is
 * the merchant's branch lookup (a merchant's inspection gets its branch, another role none), the new inspection's VIN
 * use case is the VIN check that StartNewInspectionVinPage's diModule registers under the same name.
 */
typealias CheckBranchUseCaseFactory = MerchantInspectionUseCase

typealias StartNewInspectionUseCaseFactory = VinCheckUseCase
