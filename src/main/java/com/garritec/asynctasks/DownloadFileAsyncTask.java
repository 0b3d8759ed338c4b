/*
 * The constructor resolves the target path under the app's files folder and keeps only that file,
 * not the activity. On a background thread, the task streams the URL into a sibling .tmp file. It
 * renames the temp file over the target only after the whole body has been written. The result is
 * true only when that rename succeeds.
 */
package com.garritec.asynctasks;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one file (labs list, style sheets) into the app's files folder under the given name.
 * A failed download leaves the previous copy in place.
 */
public class DownloadFileAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private final File targetFile;
    private final String fileUrl;

    public DownloadFileAsyncTask(Activity activity, String fileName, String fileUrl) {
        this.targetFile = new File(activity.getFilesDir(), fileName);
        this.fileUrl = fileUrl;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File tempFile = new File(targetFile.getPath() + ".tmp");
        try (InputStream inputStream = new URL(fileUrl).openStream();
             OutputStream outputStream = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Any failure, whether opening the URL or the file or copying, removes the partial
            // temp file and reports false.
            tempFile.delete();
            return false;
        }
        return tempFile.renameTo(targetFile);
    }
}
