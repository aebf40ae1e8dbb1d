/*
 * Builds the seller-info submission from a stored seller entity, failing at once rather than
 * sending incomplete customer data.
 */
package inspection.mapper

import app.domain.ListMapper
import com.brisavia.purchaseapp.featureevaluationinspectionsync.mapper.WrongNewCustomerDataSet
import com.apollographql.apollo3.api.Optional
import seller.SellerInfoEntity
import vehicle.CustomerSalutation
import vehicle.SellerType
import vehicle.SubmitSellerInfoInput

class CustomerMapper : ListMapper<SellerInfoEntity, SubmitSellerInfoInput>() {
    override fun map(data: SellerInfoEntity) = mapCustomer(data)

    companion object {
        // A null first name, last name, zip code, seller type or salutation throws
        // WrongNewCustomerDataSet. A seller type or salutation matching no enum raw value makes
        // first throw NoSuchElementException. Only companyName is optional, and it is omitted when
        // null.
        fun mapCustomer(data: SellerInfoEntity) = SubmitSellerInfoInput(
            inspectionId = data.id,
            firstName = data.firstName ?: throw WrongNewCustomerDataSet(),
            lastName = data.lastName ?: throw WrongNewCustomerDataSet(),
            zipCode = data.zipCode ?: throw WrongNewCustomerDataSet(),
            sellerType = SellerType.values()
                .first { it.rawValue == (data.sellerType ?: throw WrongNewCustomerDataSet()) },
            companyName = data.companyName?.let { Optional.Present(it) } ?: Optional.Absent,
            salutation = CustomerSalutation.values()
                .first { it.rawValue == (data.salutation ?: throw WrongNewCustomerDataSet()) }
        )
    }
}
