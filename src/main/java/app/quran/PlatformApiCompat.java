/*
 * Static forwarders, each making one call on an Android platform object passed in: checksum
 * requests through PackageManager, building and filling a ContentInfo, marking a JobInfo builder
 * expedited and setting the DRM type on playback metrics. None keeps state, so they can be called
 * in any order.
 */
package app.quran;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformApiCompat {
    /**
     * Passes includeSplits as false and the fixed required-checksum mask 8. A missing package
     * surfaces as NameNotFoundException, and a bad certificate among trustedInstallers as
     * CertificateEncodingException.
     */
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * Makes exactly the same call as requestChecksums.
     */
    public static void requestChecksumsCompat(PackageManager packageManager, String packageName, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
