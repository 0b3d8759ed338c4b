/*
 * Declares the view handles and the Syllabus variable for the outline item layout, plus static
 * factories that inflate that layout or bind an existing view to it. Each factory without a
 * component argument fills in the default component and delegates to the overload that takes one.
 * That overload goes through inflateInternal or bind with R.layout.llm_outline_item and returns
 * the concrete binding, which supplies setSyllabus.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

    public abstract class LlmOutlineItemBinding extends ViewDataBinding {
        @NonNull
        public final CustomTextView checkIcon;
        @NonNull
        public final CustomTextView lockIcon;
        @NonNull
        public final LinearLayout outlineFileContainer;
        @NonNull
        public final LinearLayout outlineItem;
        @NonNull
        public final CustomTextView outlineNameTv;
        /**
         * Holds the last Syllabus passed to setSyllabus. It may be null, and getSyllabus returns
         * it as stored.
         */
        @Bindable
        protected com.garritec.bean.Syllabus mSyllabus;

        /**
         * _localFieldCount tells the base class how many observable slots to track. The view
         * arguments are stored in the matching final fields as given.
         */
        protected LlmOutlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView checkIcon
            , CustomTextView lockIcon
            , LinearLayout outlineFileContainer
            , LinearLayout outlineItem
            , CustomTextView outlineNameTv
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.checkIcon = checkIcon;
            this.lockIcon = lockIcon;
            this.outlineFileContainer = outlineFileContainer;
            this.outlineItem = outlineItem;
            this.outlineNameTv = outlineNameTv;
        }
        /**
         * Implementations store the value, mark it dirty and schedule a rebind rather than writing
         * the views at once.
         */
        public abstract void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus);
        @Nullable
        public com.garritec.bean.Syllabus getSyllabus() {
            return mSyllabus;
        }
        @NonNull
        public static LlmOutlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LlmOutlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<LlmOutlineItemBinding>inflateInternal(inflater, R.layout.llm_outline_item, root, attachToRoot, component);
        }
        @NonNull
        public static LlmOutlineItemBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LlmOutlineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // With a null parent and attachToRoot false, the inflated view comes back unattached,
            // and no parent layout params are applied to its root.
            return ViewDataBinding.<LlmOutlineItemBinding>inflateInternal(inflater, R.layout.llm_outline_item, null, false, component);
        }
        public static LlmOutlineItemBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static LlmOutlineItemBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast holds only when view is the root of an llm_outline_item layout.
            return (LlmOutlineItemBinding)bind(component, view, R.layout.llm_outline_item);
        }
    }
