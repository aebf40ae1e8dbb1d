package componentscope

/** The Koin scope lookup of Android components, under the package the JalraRia screen's view model creator imports it from. */
typealias Delays = injection.Delays
