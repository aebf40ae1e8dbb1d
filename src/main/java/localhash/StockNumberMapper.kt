/*
 * Maps an InspectionEntity to LocalHashAndStockNumber, copying its stockNumber and putting its
 * hash into localHash.
 */
package localhash

import app.inspection.model.InspectionEntity

object StockNumberMapper : Function1<InspectionEntity, LocalHashAndStockNumber> {
    override fun invoke(entity: InspectionEntity): LocalHashAndStockNumber {
        return LocalHashAndStockNumber(
            stockNumber = entity.stockNumber,
            localHash = entity.hash
        )
    }
}
