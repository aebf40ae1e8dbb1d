package app.lorlabex

import app.graphql.operations.GetMainTypeSubsQuery
import vin.inspection.CarDataItem

object CarListMapper :  Function1<l8.g_2<GetMainTypeSubsQuery.Data>, List<CarDataItem>?> {
    override fun invoke(p1: l8.g_2<GetMainTypeSubsQuery.Data>): List<CarDataItem>? {
        // A missing data payload gives null rather than an empty list.
        return p1.c?.mainTypeSubs?.map {
            // Null entries still yield an item, with empty strings for id and value.
            CarDataItem(it?.carDataItem?.id ?: "", it?.carDataItem?.value ?: "")
        }
    }
}
