package app.util3

import request.APP_VERSION_CODE

/** The version code of this build. */
class RecordSink {
    val versionCode: Int = APP_VERSION_CODE
}
