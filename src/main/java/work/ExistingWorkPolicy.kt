/*
 * Four named policies; this file attaches no behavior to them.
 */
package work

enum class ExistingWorkPolicy {
  REPLACE,

  KEEP,

  APPEND,

  APPEND_OR_REPLACE
}
