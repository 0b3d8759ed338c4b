/*
 * Binds a login screen layout to a LoginViewModelKotlin. Its one live expression makes the
 * visibility of the slot-1 LinearLayout follow the model's isLoading ObservableBoolean. The
 * constructor maps the view tree into 21 slots, passes the named views to LoginBinding, then calls
 * invalidateAll to schedule a first pass. setLoginViewModel and isLoading callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and applies the visibility.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

public class LoginBindingSw600dpImpl extends LoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the two untagged
     * bound views, so ids use slots 2 through 20, which is why mapBindings is asked for 21.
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
        sViewsWithIds.put(R.id.fingerPrintTv, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.loginMsg, 18);
        sViewsWithIds.put(R.id.subscribeToday, 19);
        sViewsWithIds.put(R.id.versionInfo, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LoginBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, only isLoading, registered as id 0. The
        // two null arguments are LoginBinding views that no slot in sViewsWithIds supplies for
        // this layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) null
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
            , null
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass even before any view model is set; with none set the loading panel
        // ends up GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, dropping any pending 0x1 or 0x2; executeBindings treats all
     * three bits alike, so nothing is missed.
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
     * Returns false for any id but BR.loginViewModel, so the caller can tell this layout does not
     * use the variable; a value of another type throws ClassCastException.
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
     * Accepts null; the next pass then reads isLoading as false and hides the panel.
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
     * Only local field id 0, the isLoading registration made in executeBindings, exists; any other
     * id returns false and triggers no rebind.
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
        // Only a whole-object notice, which ObservableBoolean.set sends, marks bit 0x1; returning
        // true lets the caller schedule a rebind.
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
        // Copying and zeroing the flags in one locked block means a change arriving mid-pass sets
        // fresh bits and gets its own later pass.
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

        // Mask 0x7 joins the isLoading (0x1), view model (0x2) and invalidateAll (0x4) bits, so
        // any of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                // loginViewModel.isLoading
                loginViewModelIsLoading = (loginViewModel != null) ? loginViewModel.isLoading() : null;
                // Moves slot 0's listener to the current model's isLoading, dropping the one on a
                // replaced model; null simply unregisters.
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
        // Example: setting a model whose isLoading is true leaves flags at 0x2, so the panel
        // becomes VISIBLE; a later isLoading.set(false) sets 0x1, and the next pass makes it GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(loginViewModelIsLoadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
