package databinding

/** The rejected offer's binding, as its chooser handler reads the re-run button from it. */
typealias ButtonViewHolder = com.brisavia.purchaseapp.solrira.databinding.FragmentTelraVikBinding
