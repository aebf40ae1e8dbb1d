package work

import androidx.work.CoroutineWorker

/**
 * Passes g's result to v.i, or anything g throws to v.j.
 */
internal suspend fun CoroutineWorker.runWorker() {
  try {
    val result = g()
    v.i(result)
  } catch (throwable: Throwable) {
    v.j(throwable)
  }
}
