/*
 * Checks the name field, renders the certificate through the activity's captureCertificateBitmap
 * and writes it as a PNG. Mode 0 saves a timestamped file to a pictures subfolder, through
 * MediaStore on Android 10 and later or the app's external files directory before that, then
 * confirms with a toast. Any other mode writes a fixed cache file and opens a share chooser for a
 * FileProvider URI. Failures are logged and shown as a toast, never thrown to the caller.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import ly.amm1.CertificateActivity;

public final class CertificateExportAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 saves to storage; every other value shares.
     */
    public final int mode;
    public final EditText nameField;
    public final CertificateActivity activity;

    public CertificateExportAction(EditText nameField, CertificateActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.nameField = nameField;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        // Unit is returned on every path, including an empty name and failures.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        EditText nameField = this.nameField;
        CertificateActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // The name is trimmed first, so a field of only spaces counts as empty and nothing
                // is captured.
                if (kotlin.text.StringsKt.trim(nameField.getText().toString()).toString().length() == 0) {
                    Toast.makeText(activity, "أدخل اسم الطفل أولاً", Toast.LENGTH_SHORT).show();
                } else {
                    Bitmap bmp = null;

                    try {
                        bmp = activity.captureCertificateBitmap();
                        // A millisecond timestamp keeps file names distinct between saves.
                        String fileName = "certificate_" + System.currentTimeMillis() + ".png";
                        // From Android 10 (API 29) the image goes through MediaStore into a folder
                        // under Pictures, which needs no storage permission; older versions write
                        // into the app-specific external pictures directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + "المصحف المعلم");
                            // insert returns null when MediaStore cannot create the entry.
                            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (uri != null) {
                                OutputStream os = activity.getContentResolver().openOutputStream(uri);
                                if (os != null) {
                                    try {
                                        // The quality value is ignored for PNG, which is lossless.
                                        bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                                    } catch (Throwable t) {
                                        // On a failed write the stream is closed with the write
                                        // failure kept as the main exception, then rethrown to the
                                        // outer catch.
                                        kotlin.io.CloseableKt.closeFinally(os, t);
                                        throw t;
                                    }
                                    os.close();
                                } else {
                                    throw new java.io.IOException("No output stream for " + uri);
                                }
                            } else {
                                // Nothing written must not be reported as saved.
                                throw new java.io.IOException("MediaStore insert failed");
                            }
                        } else {
                            File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "المصحف المعلم");
                            if (!dir.exists()) {
                                // The folder is created on first save; if that fails, the error
                                // appears when the stream is opened.
                                dir.mkdirs();
                            }

                            File file = new File(dir, fileName);
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                        }

                        // Recycled only after the write, since compress needs the pixels.
                        bmp.recycle();
                        Toast.makeText(activity, "✅ تم حفظ الشهادة بنجاح", Toast.LENGTH_SHORT).show();
                        return result;
                    } catch (Exception exc) {
                        Log.e("CertificateActivity", "حفظ الشهادة فشل", exc);
                        if (bmp != null) {
                            bmp.recycle();
                        }

                        Toast.makeText(activity, "حدث خطأ في الحفظ", Toast.LENGTH_SHORT).show();
                    }
                }

                return result;
            }
            // Sharing reuses one cache file name, so each share overwrites the previous image.
            default: {
                if (kotlin.text.StringsKt.trim(nameField.getText().toString()).toString().length() == 0) {
                    Toast.makeText(activity, "أدخل اسم الطفل أولاً", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a bitmap whose writing failed is still unrecycled on the error path
                    Bitmap unrecycled = null;

                    try {
                        Bitmap bmp = activity.captureCertificateBitmap();
                        File cacheFile;
                        // The cache file must be fully written before its URI is created and
                        // handed to another app.
                        try {
                            cacheFile = new File(activity.getCacheDir(), "certificate_share.png");
                            FileOutputStream stream = new FileOutputStream(cacheFile);
                            try {
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(stream, t);
                                throw t;
                            }
                            stream.close();
                            bmp.recycle();
                        } catch (Exception exc) {
                            unrecycled = bmp;
                            throw exc;
                        }

                        // getUriForFile throws IllegalArgumentException unless a FileProvider with
                        // this authority covers the cache directory, and that failure ends in the
                        // catch below.
                        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", cacheFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/png");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // createChooser always shows the app picker instead of going to a default
                        // handler.
                        activity.startActivity(Intent.createChooser(intent, "مشاركة الشهادة"));
                        return result;
                    } catch (Exception exc) {
                        Log.e("CertificateActivity", "مشاركة الشهادة فشلت", exc);
                        if (unrecycled != null) {
                            unrecycled.recycle();
                        }

                        Toast.makeText(activity, "حدث خطأ في المشاركة", Toast.LENGTH_SHORT).show();
                    }
                }

                return result;
            }
        }
    }
}
