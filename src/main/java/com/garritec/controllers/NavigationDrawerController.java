/*
 * Two no-argument calls; implementers decide how locking and unlocking the drawer work.
 */
package com.garritec.controllers;

/**
 * Lets screens lock the navigation drawer of their host while they show a back button.
 */
public interface NavigationDrawerController {

    void setDrawerLocked();

    void setDrawerUnlocked();
}
