/*
 * An empty class with no members, passed into the progress list adapter.
 */
package overview.progress

class ProgressDataManager
