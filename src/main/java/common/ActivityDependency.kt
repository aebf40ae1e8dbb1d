package common

/**
 * The dependency that PurchaseDocumentsActivity injects. Nothing in the tree declares its members or registers it,
 * and the activity never reads it, so its lazy injection never asks Koin for it.
 */
interface ActivityDependency
