package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

/**
 * The one no-argument singleton of this package that CarInfoFragment's module registers: the car info reducer, which
 * CreateCarInfoFragment's module asks for and nothing else registers.
 */
typealias CreateCarInfoRepository = CarInfoReducer
