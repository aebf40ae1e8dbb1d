package app.jalraria.binding

/** The expired offer's binding, as its chooser handler reads the re-run button from it. */
typealias JalraRiaHolder = com.brisavia.purchaseapp.solrira.databinding.FragmentJalraRiaBinding
