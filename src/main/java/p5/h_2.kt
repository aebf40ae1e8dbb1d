package p5

/** Navigation's NavArgsLazy (the `by h_2(Args::class) { bundle }` arguments delegate) under its obfuscated name. */
typealias h_2<Args> = androidx.navigation.NavArgsLazy<Args>
