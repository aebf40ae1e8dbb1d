/*
 * Closed, serializable base for the models that RowSelectItem holds as rows.
 */
package inspection3

import java.io.Serializable

sealed class ServiceModel : Serializable
