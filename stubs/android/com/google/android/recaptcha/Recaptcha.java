package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the reCAPTCHA client library, which no registry here serves: hands out a client
 * whose tokens are random strings. Only the members the app calls.
 */
public final class Recaptcha {

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // The stub ignores application, siteKey and the action, and the tasks never fail, unlike
        // the library's tasks.
        return Tasks.forResult(new RecaptchaTasksClient() {
            @Override
            public Task<String> executeTask(RecaptchaAction recaptchaAction) {
                return Tasks.forResult(java.util.UUID.randomUUID().toString());
            }
        });
    }
}
