/*
 * One-method contract; goBack runs in place of the default back handling.
 */
package com.garritec.listeners;

/**
 * Implemented by a screen that handles the back key itself while it is shown; the activity hands
 * the back press to the registered instance.
 */
public interface GoBackInterface {

    void goBack();
}
