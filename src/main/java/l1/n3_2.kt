package l1

/** The modal bottom sheet's state under its obfuscated name. */
typealias n3_2 = androidx.compose.material.ModalBottomSheetState
