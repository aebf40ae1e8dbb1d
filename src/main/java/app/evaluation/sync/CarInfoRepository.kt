package app.evaluation.sync

import app.di.modules4.StatusMapper

/**
 * The car-info repository as the car-status combiner (CarStatusCombiner) reads it: the mapper of a car's status and
 * auction type to its label (CarInfoRepositoryImpl's auction status mapper; that class, which would hand itself to the
 * combiner, stays out of the build: see README).
 */
class CarInfoRepository(val statusMapper: StatusMapper)
