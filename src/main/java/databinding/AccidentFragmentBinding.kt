package databinding

/** The accident page's view binding, under the name its form binder and listeners use. */
typealias AccidentFragmentBinding = com.brisavia.purchaseapp.featureevaluationservice.databinding.FragmentServiceAccidentBinding
