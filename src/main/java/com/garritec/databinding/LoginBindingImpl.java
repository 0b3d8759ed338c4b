/*
 * Binds the login screen to a LoginViewModelKotlin with one live rule: mboundView1 is shown while
 * the model's isLoading observable is true and hidden otherwise. Setting the model, or a change to
 * isLoading, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits,
 * moves the listener to the current isLoading and updates the visibility. Bit 0x1 marks an
 * isLoading change, 0x2 a new model and 0x4 a full refresh. The other views are located only to
 * fill the binding's fields and are not written here.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

    public class LoginBindingImpl extends LoginBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();
            // Each entry maps a view that has an id but no binding tag to its array slot. Slots 0
            // and 1, the root FrameLayout and mboundView1, are found by tag instead.
            sViewsWithIds.put(R.id.loginPageLayout, 2);
            sViewsWithIds.put(R.id.frameLayout, 3);
            sViewsWithIds.put(R.id.header, 4);
            sViewsWithIds.put(R.id.uworldHeading, 5);
            sViewsWithIds.put(R.id.qbankHeading, 6);
            sViewsWithIds.put(R.id.versionInfo, 7);
            sViewsWithIds.put(R.id.loginForm, 8);
            sViewsWithIds.put(R.id.usernameET, 9);
            sViewsWithIds.put(R.id.clear_usernameET, 10);
            sViewsWithIds.put(R.id.passwordET, 11);
            sViewsWithIds.put(R.id.show_passwordET, 12);
            sViewsWithIds.put(R.id.loginBtn, 13);
            sViewsWithIds.put(R.id.remTextView, 14);
            sViewsWithIds.put(R.id.fingerPrintTv, 15);
            sViewsWithIds.put(R.id.textView6, 16);
            sViewsWithIds.put(R.id.loginMsg, 17);
            sViewsWithIds.put(R.id.subscribeTodayLayout, 18);
            sViewsWithIds.put(R.id.subscribeToday, 19);
        }
        // views
        @NonNull
        private final android.widget.FrameLayout mboundView0;
        /**
         * The LinearLayout whose visibility follows isLoading. It has no public field, so only
         * this class writes it.
         */
        @NonNull
        private final android.widget.LinearLayout mboundView1;

        public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Twenty slots cover the tagged views at 0 and 1 plus the id-mapped views at 2 through
            // 19.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
        }
        private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[10]
                , null
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
                , (android.widget.FrameLayout) bindings[3]
                , null
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , null
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.EditText) bindings[11]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[6]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[19]
                , (android.widget.LinearLayout) bindings[18]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
                , (android.widget.EditText) bindings[9]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[7]
                );
            this.mboundView0 = (android.widget.FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (android.widget.LinearLayout) bindings[1];
            this.mboundView1.setTag(null);
            setRootTag(root);
            // The constructor ends by scheduling a full pass, so the loading view starts in a
            // defined state before any model is set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Pending bits are replaced with 0x4, which falls inside mask 0x7, so the next
                    // pass re-reads everything.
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

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Any other id returns false, so the caller knows the variable was not taken.
            if (BR.loginViewModel == variableId) {
                setLoginViewModel((com.garritec.viewmodel.LoginViewModelKotlin) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setLoginViewModel(@Nullable com.garritec.viewmodel.LoginViewModelKotlin LoginViewModel) {
            this.mLoginViewModel = LoginViewModel;
            synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings rereads isLoading from the new
                // model under mask 0x7.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.loginViewModel);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeLoginViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            return false;
        }
        private boolean onChangeLoginViewModelIsLoading(androidx.databinding.ObservableBoolean LoginViewModelIsLoading, int fieldId) {
            // Only a whole-object change notice marks isLoading dirty. Other field ids return
            // false and schedule nothing.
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
            long dirtyFlags = 0;
            synchronized(this) {
                // Read and clear happen in one locked step, so a change that arrives mid-pass sets
                // a fresh bit and gets its own pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int loginViewModelIsLoadingViewVISIBLEViewGONE = 0;
            com.garritec.viewmodel.LoginViewModelKotlin loginViewModel = mLoginViewModel;
            androidx.databinding.ObservableBoolean loginViewModelIsLoading = null;
            boolean loginViewModelIsLoadingGet = false;

            // Every pending bit passes mask 0x7, so each pass re-reads the model, its isLoading
            // observable and the visibility. Example: setting isLoading to true raises 0x1, the
            // pass reads true, and mboundView1 becomes VISIBLE. A null model leaves the value
            // false and the view GONE.
            if ((dirtyFlags & 0x7L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.isLoading
                    loginViewModelIsLoading = loginViewModel.isLoading();
                }
                // Slot 0 now follows the current model's isLoading, so a later set() on it reaches
                // onFieldChange. A null model passes null and clears the slot.
                updateRegistration(0, loginViewModelIsLoading);

                if (loginViewModelIsLoading != null) {
                    // read loginViewModel.isLoading.get()
                    loginViewModelIsLoadingGet = loginViewModelIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                        if(loginViewModelIsLoadingGet) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }



                    // read (loginViewModel.isLoading ? View.VISIBLE : View.GONE)
                    loginViewModelIsLoadingViewVISIBLEViewGONE = ((loginViewModelIsLoadingGet) ? View.VISIBLE : View.GONE);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // Visibility is the only property this binding writes, and it is written on any
                // dirty bit.
                this.mboundView1.setVisibility(loginViewModelIsLoadingViewVISIBLEViewGONE);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): loginViewModel.isLoading
            flag 1 (0x2L): loginViewModel
            flag 2 (0x4L): null
            flag 3 (0x8L): (loginViewModel.isLoading ? View.VISIBLE : View.GONE)
            flag 4 (0x10L): (loginViewModel.isLoading ? View.VISIBLE : View.GONE)
        flag mapping end*/
    }
