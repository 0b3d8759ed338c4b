/*
 * Hands the result back as a plain Object, so callers cast it to what they expect.
 */
package com.garritec.listeners;

/**
 * Callback of a request that hands back its result.
 */
public interface ResultListener {

    void onSuccess(Object result);
}
