// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions), which no registry here serves.
// Only the members the app calls: request(...) asks Android for the permissions through a headless
// fragment and emits once whether all of them were granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {

  fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
    if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
      Observable.just(true)
    } else {
      val fragment = requestFragment()
      val subject = PublishSubject.create<Boolean>()
      fragment.pending = subject
      fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE)
      subject.take(1)
    }
  }

  private fun requestFragment(): PermissionsFragment {
    val manager = activity.supportFragmentManager
    (manager.findFragmentByTag(TAG) as? PermissionsFragment)?.let { return it }
    val fragment = PermissionsFragment()
    manager.beginTransaction().add(fragment, TAG).commitNow()
    return fragment
  }

  class PermissionsFragment : Fragment() {
    /**
     * One pending subject per fragment: a request made while another waits replaces it, so only
     * the later one gets the result, unlike the library, which keeps a subject per permission.
     */
    internal var pending: PublishSubject<Boolean>? = null

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
      if (requestCode != REQUEST_CODE) return
      val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
      pending?.onNext(granted)
      pending = null
    }
  }

  private companion object {
    const val TAG = "RxPermissions"
    const val REQUEST_CODE = 42
  }
}
