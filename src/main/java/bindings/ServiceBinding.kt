package bindings

/** The service page's view binding (fragment_service_service), under the name the page binds it by. */
typealias ServiceBinding = com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceServiceBinding
