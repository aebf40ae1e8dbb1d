package logging

/**
 * The named logger that app.splitinstall's SplitInstallInfoProvider makes when its class loads (it stood nowhere);
 * the provider keeps nothing of it, so it holds only its tag.
 */
class Logger(val tag: String)
