package app.car.model

/** A stored car row of an inspection and user with no car data yet (the auction-ended repository's default). */
fun CarEntity(inspectionId: Int, userId: Long): CarEntity = CarEntity(inspectionId, userId, null)
