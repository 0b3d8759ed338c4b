package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the reCAPTCHA client library's task client (see Recaptcha): executeTask yields a
 * token for the action.
 */
public interface RecaptchaTasksClient {

    Task<String> executeTask(RecaptchaAction recaptchaAction);
}
