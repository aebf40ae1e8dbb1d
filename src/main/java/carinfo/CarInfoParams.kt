package carinfo

/**
 * The car info params (app.carinfo2.CarInfoParams, user first) in the order the PI car info tab builds them: the
 * inspection, then its user.
 */
fun CarInfoParams(inspectionId: Int, userId: Long) = app.carinfo2.CarInfoParams(userId = userId, inspectionId = inspectionId)
