/*
 * Base for the Java view models, letting them rethrow a failed call's Throwable where only
 * Exception may be thrown.
 */
package com.garritec.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the Java view models that make Rx calls.
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Throws what a failed call reported, as an Exception, so the caller's catch turns it into the
     * CustomException the screens show.
     */
    protected void validateResponse(Throwable throwable) throws Exception {
        // Never returns: an Exception passes through as it is, and any other Throwable is wrapped.
        if (throwable instanceof Exception) {
            throw (Exception) throwable;
        }
        throw new Exception(throwable);
    }
}
