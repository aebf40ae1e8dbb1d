package o

/** The paging data source's map function (androidx.arch.core's Function) under its obfuscated name. */
typealias a_2<I, O> = androidx.arch.core.util.Function<I, O>
