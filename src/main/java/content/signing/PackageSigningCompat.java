package content.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

/**
 * Wrappers for the signing and version APIs of {@link PackageInfo}, {@link SigningInfo} and
 * {@link PackageManager}.
 */

public final class PackageSigningCompat {

    /**
     * @param appInfo {@link PackageInfo} to get long version code.
     * @return The long value of app version code.
     */

    public static long getVersionCode(PackageInfo appInfo) {
        // The upper 32 bits hold versionCodeMajor and the lower 32 bits hold versionCode. For
        // example, major 1 and code 5 give 4294967301.
        return appInfo.getLongVersionCode();
    }

    /**
     * @param signingInfo Package signing information.
     *
     * @return The signing certificate history.
     */

    public static Signature[] getSigningHistory(SigningInfo signingInfo) {
        // Use this only with a single signer. With multiple signers, use getApkSigners instead.
        return signingInfo.getSigningCertificateHistory();
    }

    /**
     * @param signingInfo Package signing information.
     *
     * @return Whether the package has multiple signers.
     */

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    /**
     * @param signingInfo Package signing information.
     *
     * @return The signers of the APK contents.
     */

    public static Signature[] getApkSigners(SigningInfo signingInfo) {
        // Returns every current signer when hasMultipleSigners is true.
        return signingInfo.getApkContentsSigners();
    }

    /**
     * @param packageManager {@link PackageManager} for this app.
     * @param packageName Name of the package to check.
     * @param certHash The certificate bytes to look for.
     * @param type Type of the certificate bytes.
     *
     * @return Whether the package has the given signing certificate.
     *
     * @see PackageManager#CERT_INPUT_RAW_X509
     * @see PackageManager#CERT_INPUT_SHA256
     */

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certHash, int type) {
        // With CERT_INPUT_SHA256, certHash must be the 32-byte SHA-256 digest of the certificate,
        // not the raw certificate.
        return packageManager.hasSigningCertificate(packageName, certHash, type);
    }
}
