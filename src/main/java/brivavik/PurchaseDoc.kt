/*
 * Describes one purchase document: its name, type, download URL, and an optional invoice date and
 * number.
 */
package brivavik

import com.apollographql.apollo3.api.Optional

data class PurchaseDoc(
  val fileName: String,
  val invoiceDate: Optional<Any>,
  val invoiceNumber: Optional<String>,
  val fileType: PurchaseDocType,
  val fileUrl: String,
)
