package app.rerun

import app.rx.operators.ErrorHandlingSingle

interface RerunApi {

  /**
   * Reruns inspection according to input parameters
   */
  fun rerun(userId: Long, inspectionId: Int, price: Int): ErrorHandlingSingle<Unit>

  /**
   * Reruns inspection according to input parameters
   */
  fun rerunForInspection(userId: Long, inspectionId: Int, price: Int): ErrorHandlingSingle<Unit>
}
