package coroutines

/** kotlinx-coroutines' scope under the package that app.di's ElectricCarModule imports it from. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
