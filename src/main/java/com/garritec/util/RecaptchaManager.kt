/*
 * Both entry points return a Task rather than throw. A missing application or client therefore
 * reaches the caller as a failed Task on its usual failure path.
 */
package com.garritec.util

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.garritec.config.QbankApplication

/**
 * Gets the reCAPTCHA client and the tokens that the sign-in and token refresh requests carry.
 */
object RecaptchaManager {

    private const val RECAPTCHA_SITE_KEY = "RECAPTCHA_SITE_KEY_PLACEHOLDER"

    @JvmStatic
    fun initializeRecaptchaClient(application: QbankApplication?): Task<RecaptchaTasksClient> {
        if (application == null) {
            return Tasks.forException(IllegalStateException("No application to start reCAPTCHA"))
        }
        // The client is built from the application and the key above. The returned Task completes
        // once the client is available.
        return Recaptcha.getTasksClient(application, RECAPTCHA_SITE_KEY)
    }

    @JvmStatic
    fun getRecaptchaToken(recaptchaTasksClient: RecaptchaTasksClient?): Task<String> {
        if (recaptchaTasksClient == null) {
            return Tasks.forException(IllegalStateException("reCAPTCHA client is not initialized"))
        }
        // Every token is requested for the LOGIN action, whatever request it is for.
        return recaptchaTasksClient.executeTask(RecaptchaAction.LOGIN)
    }
}
