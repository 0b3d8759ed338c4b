/*
 * Checks that Robolectric built the manifest's QbankApplication and that its start-up code copied
 * the video-feedback pop-up count from resources into its field.
 */
package com.garritec.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garritec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app class comes from the manifest and its start-up ran.
 */
@RunWith(RobolectricTestRunner.class)
public class QbankApplicationTest {

  @Test
  public void appClassFromManifestIsStarted() {
    Application application = RuntimeEnvironment.getApplication();
    assertTrue(application instanceof QbankApplication);
    // The field must equal the integer resource, so this fails if start-up never ran or stored
    // some other value.
    assertEquals(application.getResources().getInteger(R.integer.in_app_video_feedback_pop_up_count),
        ((QbankApplication) application).videoFeedbackPopUpCount);
  }
}
