// Stand-in for the reCAPTCHA Enterprise client type (not served by any registry here): only the
// type, which the app class holds between login and token refresh.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
