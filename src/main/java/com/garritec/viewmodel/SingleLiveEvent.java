/*
 * Wraps MutableLiveData with a pending flag so that each value goes out at most once. setValue
 * raises the flag, and every observer is wrapped so that it forwards a change only if it is the
 * one that clears the flag. With several observers, the first to run takes the event and the
 * others receive nothing.
 */
package com.garritec.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-off events: each value set is delivered once, to one active observer, and is
 * not replayed to an observer that subscribes later. Written in Java so that Kotlin observers of a
 * value-less event (SingleLiveEvent&lt;Void&gt;, sent with call()) receive the null as a platform type.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet also drops the redeliveries that LiveData makes on its own, such as
            // when an observer becomes active again.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Sends the event with no value, from the main thread.
     */
    public void call() {
        setValue(null);
    }

    /**
     * Sends the event with no value, from any thread.
     */
    public void postCall() {
        postValue(null);
    }
}
