package l1

/** The modal bottom sheet's state (l1.n3_2 in obfuscated.tsv). */
typealias n3_2 = androidx.compose.material.ModalBottomSheetState
