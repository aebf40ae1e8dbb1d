/*
 * Push notification content: title, message, image URL, type string and inspection id.
 */
package app.notification

internal data class NotificationDataModel(
  val title: String,
  val message: String,
  val imageUrl: String,
  val notificationType: String,
  val inspectionId: String
)
