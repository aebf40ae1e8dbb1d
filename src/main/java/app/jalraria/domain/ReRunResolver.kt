package app.jalraria.domain

import app.car.model.CarAction
import app.car.model.CarProperties

/**
 * The re-run rules of an auction's car state (JalraRiaUtils.kt) as the auction mappers take them: the re-runs left and
 * the re-run actions the server offers.
 */
class ReRunResolver {
    fun remainingReRuns(properties: CarProperties?): Int = properties.remainingReRuns()

    fun filterReRunActions(actions: List<CarAction>?): List<CarAction> = actions.filterReRunActions()
}
