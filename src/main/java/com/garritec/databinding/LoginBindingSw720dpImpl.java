/*
 * Binds a login screen layout to a LoginViewModelKotlin and keeps one view property live: the
 * slot-1 LinearLayout is shown while the model's isLoading flag is true and gone otherwise. The
 * constructor maps the view tree into 21 slots, including a fingerprint ImageView in slot 19, and
 * passes the named views to LoginBinding. It then calls invalidateAll. setLoginViewModel and
 * isLoading callbacks set bits in mDirtyFlags and request a rebind, and executeBindings applies
 * them after clearing the bits under the object lock.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class LoginBindingSw720dpImpl extends LoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot from 2 to 20. Slots 0 and 1 hold the two untagged bound views, so
     * mapBindings fills 21 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginPageLayout, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.loginFormLayout, 4);
        sViewsWithIds.put(R.id.frameLayout1, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.uworldHeading, 7);
        sViewsWithIds.put(R.id.qbankHeading, 8);
        sViewsWithIds.put(R.id.loginForm, 9);
        sViewsWithIds.put(R.id.usernameET, 10);
        sViewsWithIds.put(R.id.clear_usernameET, 11);
        sViewsWithIds.put(R.id.passwordET, 12);
        sViewsWithIds.put(R.id.show_passwordET, 13);
        sViewsWithIds.put(R.id.loginBtn, 14);
        sViewsWithIds.put(R.id.remTextView, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.loginMsg, 17);
        sViewsWithIds.put(R.id.subscribeToday, 18);
        sViewsWithIds.put(R.id.fingerPrintIv, 19);
        sViewsWithIds.put(R.id.versionInfo, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LoginBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observable local fields, only isLoading, as id 0. The CustomTextView
        // argument and one later argument are null because no slot in sViewsWithIds supplies them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (com.garritec.customcontrol.customviews.CustomTextView) null
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[18]
            , null
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the loading panel starts GONE when no model has been set.
        invalidateAll();
    }

    /**
     * 0x4 replaces the flags rather than joining them; dropping 0x1 or 0x2 is harmless since all
     * three bits lead to the same recomputation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.loginViewModel returns false; a value that is not a
     * LoginViewModelKotlin throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.garritec.viewmodel.LoginViewModelKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the next pass then hides the panel.
     */
    public void setLoginViewModel(@Nullable com.garritec.viewmodel.LoginViewModelKotlin LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * Id 0 is the only local field, the isLoading registration from executeBindings; others return
     * false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeLoginViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelIsLoading(androidx.databinding.ObservableBoolean LoginViewModelIsLoading, int fieldId) {
        // Only a whole-object notice, as sent by ObservableBoolean.set, marks bit 0x1 and asks the
        // caller for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step sends any concurrent change to a later
        // pass instead of erasing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        @Nullable
        final com.garritec.viewmodel.LoginViewModelKotlin loginViewModel = mLoginViewModel;
        @Nullable
        androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
        boolean loginViewModelIsLoadingGet = false;
        boolean ifLoginViewModelIsLoadingGet = false;
        int loginViewModelIsLoadingVisibility = 0;

        // 0x7 combines the isLoading (0x1), model (0x2) and invalidateAll (0x4) bits.
        if ((dirtyFlags & 0x7L) != 0) {
                // loginViewModel.isLoading
                loginViewModelIsLoading = (loginViewModel != null) ? loginViewModel.isLoading() : null;
                // Re-targets slot 0's listener to the current model's isLoading, dropping the old
                // model's flag; null just unregisters.
                updateRegistration(0, loginViewModelIsLoading);
                // loginViewModel.isLoading.get()
                loginViewModelIsLoadingGet = (loginViewModelIsLoading != null) ? loginViewModelIsLoading.get() : false;
                    ifLoginViewModelIsLoadingGet = loginViewModelIsLoadingGet;
                if((dirtyFlags & 0x7L) != 0) {
                    if(ifLoginViewModelIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // shown while loading, gone otherwise
                    loginViewModelIsLoadingVisibility = ((ifLoginViewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after invalidateAll (flags 0x4) with a model whose isLoading is true, the panel
        // is set VISIBLE; if no model was set, it is set GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(loginViewModelIsLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
