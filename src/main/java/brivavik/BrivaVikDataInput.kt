/*
 * Input holding a list of purchase documents to be processed.
 */
package brivavik

data class BrivaVikDataInput(
  val fileList: List<PurchaseDoc>,
)
