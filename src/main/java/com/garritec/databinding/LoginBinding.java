/*
 * Declares typed handles for the login screen's views and its LoginViewModelKotlin variable, along
 * with static factories that inflate R.layout.login or bind an existing view tree to it. Factories
 * without a component argument pass the default component to the overload that takes one. That
 * overload returns the concrete binding. The subclass fills every field once in its constructor
 * and implements setLoginViewModel, whose value then drives the screen's bound expressions.
 */
package com.garritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garritec.R;
import com.garritec.customcontrol.customviews.CustomTextView;

    public abstract class LoginBinding extends ViewDataBinding {
        @NonNull
        public final ImageView clearUsernameET;
        @NonNull
        public final ImageView fingerPrintIv;
        @NonNull
        public final CustomTextView fingerPrintTv;
        @NonNull
        public final FrameLayout frameLayout;
        /**
         * This field is typed as plain View rather than as a layout class, so callers get only
         * View methods without a cast.
         */
        @NonNull
        public final View frameLayout1;
        @NonNull
        public final LinearLayout header;
        @NonNull
        public final Button loginBtn;
        @NonNull
        public final LinearLayout loginForm;
        @NonNull
        public final LinearLayout loginFormLayout;
        @NonNull
        public final CustomTextView loginMsg;
        @NonNull
        public final LinearLayout loginPageLayout;
        @NonNull
        public final EditText passwordET;
        @NonNull
        public final CustomTextView qbankHeading;
        @NonNull
        public final CheckBox remTextView;
        @NonNull
        public final ImageView showPasswordET;
        @NonNull
        public final CustomTextView subscribeToday;
        @NonNull
        public final LinearLayout subscribeTodayLayout;
        @NonNull
        public final CustomTextView textView6;
        @NonNull
        public final EditText usernameET;
        @NonNull
        public final CustomTextView uworldHeading;
        @NonNull
        public final CustomTextView versionInfo;
        /**
         * Set through setLoginViewModel and read back by getLoginViewModel. It may be null, and
         * the subclass then treats the model as not loading.
         */
        @Bindable
        protected com.garritec.viewmodel.LoginViewModelKotlin mLoginViewModel;

        /**
         * Arguments arrive in the same order as the fields and are stored as given.
         * _localFieldCount tells the base class how many observable slots the layout watches.
         */
        protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView clearUsernameET
            , ImageView fingerPrintIv
            , CustomTextView fingerPrintTv
            , FrameLayout frameLayout
            , View frameLayout1
            , LinearLayout header
            , Button loginBtn
            , LinearLayout loginForm
            , LinearLayout loginFormLayout
            , CustomTextView loginMsg
            , LinearLayout loginPageLayout
            , EditText passwordET
            , CustomTextView qbankHeading
            , CheckBox remTextView
            , ImageView showPasswordET
            , CustomTextView subscribeToday
            , LinearLayout subscribeTodayLayout
            , CustomTextView textView6
            , EditText usernameET
            , CustomTextView uworldHeading
            , CustomTextView versionInfo
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.clearUsernameET = clearUsernameET;
            this.fingerPrintIv = fingerPrintIv;
            this.fingerPrintTv = fingerPrintTv;
            this.frameLayout = frameLayout;
            this.frameLayout1 = frameLayout1;
            this.header = header;
            this.loginBtn = loginBtn;
            this.loginForm = loginForm;
            this.loginFormLayout = loginFormLayout;
            this.loginMsg = loginMsg;
            this.loginPageLayout = loginPageLayout;
            this.passwordET = passwordET;
            this.qbankHeading = qbankHeading;
            this.remTextView = remTextView;
            this.showPasswordET = showPasswordET;
            this.subscribeToday = subscribeToday;
            this.subscribeTodayLayout = subscribeTodayLayout;
            this.textView6 = textView6;
            this.usernameET = usernameET;
            this.uworldHeading = uworldHeading;
            this.versionInfo = versionInfo;
        }
        /**
         * Implementations record the value and schedule a rebind. Assigning mLoginViewModel
         * directly would skip the dirty bit and leave the bound views stale until some other
         * change triggers a pass.
         */
        public abstract void setLoginViewModel(@Nullable com.garritec.viewmodel.LoginViewModelKotlin LoginViewModel);
        @Nullable
        public com.garritec.viewmodel.LoginViewModelKotlin getLoginViewModel() {
            return mLoginViewModel;
        }
        @NonNull
        public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the process-wide default binding component, so callers that never set one still
            // get a working binding.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates R.layout.login into root, attaching the result only when
            // attachToRoot is true, and returns the binding tied to the new view tree.
            return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, root, attachToRoot, component);
        }
        @NonNull
        public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // No parent is given, so the view tree comes back unattached and without parent layout
            // params, for the caller to place.
            return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.login, null, false, component);
        }
        public static LoginBinding bind(@NonNull View view) {
            // Wraps a tree that was already inflated instead of creating new views.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
            // The cast holds only when view is the root of a login layout.
            return (LoginBinding)bind(component, view, R.layout.login);
        }
    }
