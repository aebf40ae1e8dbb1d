package lb

import app.util3.BuildVersionProvider

/** The build-version check that app.di26's `WrappedRecordFactory` builds over the registered provider; nothing reads a member of it. */
class BuildVersionGuard(val buildInfo: BuildVersionProvider)
