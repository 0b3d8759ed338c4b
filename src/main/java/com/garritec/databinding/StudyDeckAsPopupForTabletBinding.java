/*
 * Typed handle on the study_deck_as_popup_for_tablet layout: final fields expose the circle view,
 * the close header, the study-info container, the done text and five buttons, while a bindable
 * Deck variable drives the layout's expressions. setDeck is left to the implementation, which
 * stores the deck in mDeck and schedules the rebind; getDeck only reads that field back. The
 * inflate and bind overloads without a component supply DataBindingUtil's default and delegate to
 * the deprecated ones. Those pass R.layout.study_deck_as_popup_for_tablet to ViewDataBinding.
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

public abstract class StudyDeckAsPopupForTabletBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View circle;
    @NonNull
    public final android.widget.Button customStudyBtn;
    @NonNull
    public final android.widget.Button emptyBtn;
    @NonNull
    public final com.garritec.customcontrol.customviews.CustomTextView headerCloseBtn;
    @NonNull
    public final android.widget.Button rebuildBtn;
    @NonNull
    public final android.widget.Button resetStudyBtn;
    @NonNull
    public final android.widget.TextView studyDone;
    @NonNull
    public final android.widget.LinearLayout studyInfoMaster;
    @NonNull
    public final android.widget.Button studyNowBtn;
    /**
     * Written by the implementation's setDeck and read by getDeck and by the rebind; null is
     * allowed and leaves the count texts empty.
     */
    @Bindable
    protected com.garritec.viewmodel.Deck mDeck;

    /**
     * The shown subclass passes 0 for _localFieldCount, so changes inside a Deck are not watched
     * and only a new setDeck call refreshes the counts.
     */
    protected StudyDeckAsPopupForTabletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View circle
        , android.widget.Button customStudyBtn
        , android.widget.Button emptyBtn
        , com.garritec.customcontrol.customviews.CustomTextView headerCloseBtn
        , android.widget.Button rebuildBtn
        , android.widget.Button resetStudyBtn
        , android.widget.TextView studyDone
        , android.widget.LinearLayout studyInfoMaster
        , android.widget.Button studyNowBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.customStudyBtn = customStudyBtn;
        this.emptyBtn = emptyBtn;
        this.headerCloseBtn = headerCloseBtn;
        this.rebuildBtn = rebuildBtn;
        this.resetStudyBtn = resetStudyBtn;
        this.studyDone = studyDone;
        this.studyInfoMaster = studyInfoMaster;
        this.studyNowBtn = studyNowBtn;
    }

    /**
     * Implementations must store the argument in mDeck, because getDeck returns that field.
     */
    public abstract void setDeck(@Nullable com.garritec.viewmodel.Deck Deck);

    @Nullable
    public com.garritec.viewmodel.Deck getDeck() {
        return mDeck;
    }

    @NonNull
    public static StudyDeckAsPopupForTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyDeckAsPopupForTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudyDeckAsPopupForTabletBinding>inflateInternal(inflater, R.layout.study_deck_as_popup_for_tablet, root, attachToRoot, component);
    }
    @NonNull
    public static StudyDeckAsPopupForTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyDeckAsPopupForTabletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StudyDeckAsPopupForTabletBinding>inflateInternal(inflater, R.layout.study_deck_as_popup_for_tablet, null, false, component);
    }
    @NonNull
    public static StudyDeckAsPopupForTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudyDeckAsPopupForTabletBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyDeckAsPopupForTabletBinding)bind(component, view, R.layout.study_deck_as_popup_for_tablet);
    }
}
