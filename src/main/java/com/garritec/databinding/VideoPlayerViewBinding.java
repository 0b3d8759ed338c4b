/*
 * Exposes lectureVideoTab, playerControllerInPipMode and playerLinearLayout of video_player_view,
 * and offers factories that inflate that layout or wrap a view already inflated from it. All
 * factories pass R.layout.video_player_view to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass chosen for the inflated variant fills the three fields
 * through the protected constructor.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;

public abstract class VideoPlayerViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout lectureVideoTab;
    /**
     * Typed only as View, so its concrete widget class is not fixed by this binding.
     */
    @NonNull
    public final android.view.View playerControllerInPipMode;
    @NonNull
    public final android.widget.LinearLayout playerLinearLayout;

    /**
     * Both subclasses pass bindings slots 1, 2 and 3 here, in that order.
     */
    protected VideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout lectureVideoTab
        , android.view.View playerControllerInPipMode
        , android.widget.LinearLayout playerLinearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lectureVideoTab = lectureVideoTab;
        this.playerControllerInPipMode = playerControllerInPipMode;
        this.playerLinearLayout = playerLinearLayout;
    }

    @NonNull
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, root, attachToRoot, component);
    }
    @NonNull
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, null, false, component);
    }
    @NonNull
    public static VideoPlayerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is the subclass the library builds for the layout id, cast to this base type.
        return (VideoPlayerViewBinding)bind(component, view, R.layout.video_player_view);
    }
}
