package inspection3

/** A save of the service answers under the names the service page gives it: going on to the next page confirms them. */
fun SaveServiceParams(data: List<ServiceItem>, userId: Long, inspectionId: Int, navigateNext: Boolean) =
    SaveServiceParams(userId = userId, inspectionId = inspectionId, items = data, isConfirmed = navigateNext)
