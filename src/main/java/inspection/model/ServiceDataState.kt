/*
 * Holds the list of validation items that make up the service data state.
 */
package inspection.model

data class ServiceDataState(
    val list: List<ValidationItemBase>
)
