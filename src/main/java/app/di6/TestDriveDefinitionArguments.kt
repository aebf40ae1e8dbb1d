package app.di6

import app.data.db.EntityUpdater
import app.testdrive3.EvaluationItemsFactory

/*
 * The test-drive classes, made with the argument names that their Koin definitions in this package pass; each hands
 * them on to the class's constructor in its declared order.
 */

/** Made by DependentServiceDefinition. */
internal fun TestDriveHostRepository(
    answersFactory: EvaluationItemsFactory,
    entityUpdater: EntityUpdater,
) = app.testdrive3.TestDriveHostRepository(answersFactory, entityUpdater)
