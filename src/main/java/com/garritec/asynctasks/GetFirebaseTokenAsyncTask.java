/*
 * The background step does no work and always yields true. onPostExecute then always stores true
 * under the flag, on the main thread. apply() changes the preference in memory at once and writes
 * it to disk asynchronously.
 */
package com.garritec.asynctasks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

/**
 * Registers the device for push messages after a login. No push-messaging service is part of
 * this build, so the task only records "firebaseTokenRegistered" once it has run; the login
 * screen then stops starting it.
 */
public class GetFirebaseTokenAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private final SharedPreferences sharedPreferences;

    public GetFirebaseTokenAsyncTask(Activity activity, SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return true;
    }

    @Override
    protected void onPostExecute(Boolean registered) {
        sharedPreferences.edit().putBoolean("firebaseTokenRegistered", registered).apply();
    }
}
