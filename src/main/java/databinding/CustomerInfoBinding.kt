package databinding

/** The walk-in customer page's binding, under the name its helper reads the fields through. */
typealias CustomerInfoBinding = com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCustomerInfoBinding
