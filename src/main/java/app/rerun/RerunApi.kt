package app.rerun

import io.reactivex.Observable

interface RerunApi {

  /**
   * Reruns inspection according to input parameters
   */
  fun rerun(userId: Long, inspectionId: Int, price: Int): Observable<Result<Unit>>

  /**
   * Reruns inspection according to input parameters
   */
  fun rerunForInspection(userId: Long, inspectionId: Int, price: Int): Observable<Result<Unit>>
}
