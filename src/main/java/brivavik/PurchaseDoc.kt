package brivavik

import api.Optional2

/**
 * invoiceDate and invoiceNumber are Optional2, so they can be left absent.
 */
data class PurchaseDoc(
  val fileName: String,
  val invoiceDate: Optional2<Any>,
  val invoiceNumber: Optional2<String>,
  val fileType: PurchaseDocType,
  val fileUrl: String,
)
