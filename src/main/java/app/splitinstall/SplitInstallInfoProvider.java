/*
 * Creates a Logger once when the class loads; the constructor reads the package name and keeps
 * nothing.
 */
package app.splitinstall;

import android.content.Context;

import logging.Logger;

public final class SplitInstallInfoProvider {

    static {
        new Logger("SplitInstallInfoProvider");
    }

    public SplitInstallInfoProvider(Context context) {
        context.getPackageName();
    }
}
