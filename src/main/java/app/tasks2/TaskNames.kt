package app.tasks2

/** The Play services tasks under the names that `location.ui.CallbackAdapter` imports. */

typealias Task<T> = com.google.android.gms.tasks.Task<T>

/** Runs when a task completes and gives the next task's result. */
typealias ResultCallback<T, R> = com.google.android.gms.tasks.Continuation<T, R>

/** Completes a task with a result or a failure. */
typealias CompletionSource<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
