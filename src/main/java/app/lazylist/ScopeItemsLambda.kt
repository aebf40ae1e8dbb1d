/*
 * Returns the items from the scope's widget state, which must be an AdditionalInfoDao or the cast
 * throws.
 */
package app.lazylist

class ScopeItemsLambda(private val scope: CarDetailsInfoUseCaseFactory) : () -> ItemsLazyListScope {
    override fun invoke(): ItemsLazyListScope {
        return (scope.carDetailsInfoUseCase.widgetState.value as AdditionalInfoDao).items
    }
}
