package nextscreen

/**
 * The next-screen use case's params, model.NavParams (inspection id, user id, completed translation key), under the
 * package and argument names the equipment view model uses: it passes the inspection id as isSubstitution, the user
 * id as resultId and the completed section's key as argArrayKey (CarStatusInfo.navigateToNextScreen's two ids).
 */
typealias NavParams = model.NavParams

fun NavParams(isSubstitution: Int, resultId: Long, argArrayKey: String): NavParams =
    model.NavParams(inspectionId = isSubstitution, userId = resultId, completedTK = argArrayKey)
