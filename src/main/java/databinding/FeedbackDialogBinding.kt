package databinding

/** The in-app review feedback sheet's binding (layout fragment_feedback) under the name its text watcher imports. */
typealias FeedbackDialogBinding = com.brisavia.purchaseapp.solrira.databinding.FragmentFeedbackBinding
