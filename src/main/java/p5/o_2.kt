package p5

/** Navigation's NavController under its obfuscated name. */
typealias o_2 = androidx.navigation.NavController
