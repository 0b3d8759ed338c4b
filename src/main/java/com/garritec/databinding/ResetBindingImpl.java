/*
 * Keeps the reset screen's views in step with seven variables using a 64-bit dirty mask, one bit
 * per variable plus 0x80 for a full refresh. Each setter stores its value, sets its bit, notifies
 * property listeners and requests a rebind. The four Observable variables are also registered
 * through updateRegistration, so a later set() on one of them raises the same bit via
 * onFieldChange. executeBindings takes a snapshot of the mask, clears it and reapplies only the
 * views whose bits are set, always reading and writing the mask under the instance lock.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

/**
 * Reset screen binding. The button's enabled state, visibility, text and click, and the error message's
 * visibility and text, follow the variables set by ResetFragmentKotlin.
 */
public class ResetBindingImpl extends ResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 must match the casts of bindings[1] to bindings[5] in the private
        // constructor; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorMessageTv, 1);
        sViewsWithIds.put(R.id.resetButton, 2);
        sViewsWithIds.put(R.id.resetMsg, 3);
        sViewsWithIds.put(R.id.resetOptionsLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    /**
     * Root of the layout, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 6 views: the root plus the five
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count, matching registration ids 0 to 3 used by the Observable
        // setters.
        super(bindingComponent, root, 4
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared and the root is tagged with this binding instead, so
        // DataBindingUtil.getBinding on the root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial, possibly null,
        // values to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every block in executeBindings
                // also tests 0x80; for example 0x80 & 0x81 is non-zero, so the enabled state is
                // reapplied even though bit 0x1 is clear.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or observable change until executeBindings clears the mask.
     */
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
     * Dispatches by BR id to the typed setter and reports whether the id belongs to this layout. A
     * value of the wrong type for a known id fails with ClassCastException, and an unknown id is
     * ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errMessageVisibility == variableId) {
            setErrMessageVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.resetButtonEnabling == variableId) {
            setResetButtonEnabling((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.resetButtonText == variableId) {
            setResetButtonText((java.lang.String) variable);
        }
        else if (BR.resetButtonVisibility == variableId) {
            setResetButtonVisibility((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.resetErrorMessage == variableId) {
            setResetErrorMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.resetFragment == variableId) {
            setResetFragment((com.garritec.ui.fragment.ResetFragmentKotlin) variable);
        }
        else if (BR.resetViewModel == variableId) {
            setResetViewModel((com.garritec.viewmodel.ResetViewModelKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrMessageVisibility(@Nullable androidx.databinding.ObservableBoolean ErrMessageVisibility) {
        // Slot 2 drops the listener on any previous ObservableBoolean and listens to the new one;
        // passing null only drops the listener.
        updateRegistration(2, ErrMessageVisibility);
        this.mErrMessageVisibility = ErrMessageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errMessageVisibility);
        super.requestRebind();
    }

    public void setResetButtonEnabling(@Nullable androidx.databinding.ObservableBoolean ResetButtonEnabling) {
        // Slot 0 observes the enabled flag, so later set() calls on it reach
        // onChangeResetButtonEnabling.
        updateRegistration(0, ResetButtonEnabling);
        this.mResetButtonEnabling = ResetButtonEnabling;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resetButtonEnabling);
        super.requestRebind();
    }

    /**
     * No observable slot is registered for a String, so only a new call to this setter changes the
     * button text.
     */
    public void setResetButtonText(@Nullable java.lang.String ResetButtonText) {
        this.mResetButtonText = ResetButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.resetButtonText);
        super.requestRebind();
    }

    public void setResetButtonVisibility(@Nullable androidx.databinding.ObservableBoolean ResetButtonVisibility) {
        // Slot 1 observes the visibility flag, which drives the button between VISIBLE and GONE.
        updateRegistration(1, ResetButtonVisibility);
        this.mResetButtonVisibility = ResetButtonVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resetButtonVisibility);
        super.requestRebind();
    }

    public void setResetErrorMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> ResetErrorMessage) {
        // Slot 3 observes the holder, so replacing its text with set() refreshes the error view
        // without calling this setter again.
        updateRegistration(3, ResetErrorMessage);
        this.mResetErrorMessage = ResetErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resetErrorMessage);
        super.requestRebind();
    }

    public void setResetFragment(@Nullable com.garritec.ui.fragment.ResetFragmentKotlin ResetFragment) {
        // The fragment is not observed; only a new call here rewires the click listener.
        this.mResetFragment = ResetFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resetFragment);
        super.requestRebind();
    }

    public void setResetViewModel(@Nullable com.garritec.viewmodel.ResetViewModelKotlin ResetViewModel) {
        // Stored and announced like the others, with its own bit 0x10.
        this.mResetViewModel = ResetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resetViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot given
     * to updateRegistration, and returning true makes the base class request a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetButtonEnabling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeResetButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeErrMessageVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeResetErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetButtonEnabling(androidx.databinding.ObservableBoolean ResetButtonEnabling, int fieldId) {
        // Only a whole-object change, BR._all, which ObservableBoolean.set sends, marks the
        // enabled bit; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetButtonVisibility(androidx.databinding.ObservableBoolean ResetButtonVisibility, int fieldId) {
        // Same rule for the visibility flag: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrMessageVisibility(androidx.databinding.ObservableBoolean ErrMessageVisibility, int fieldId) {
        // Same rule for the error visibility flag, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetErrorMessage(androidx.databinding.ObservableField<java.lang.String> ResetErrorMessage, int fieldId) {
        // ObservableField.set also notifies with BR._all, so a new error text sets bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the views whose bits are set are reapplied.
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter that runs during the bind sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so each block works with one consistent value even if a
        // setter replaces a field meanwhile.
        androidx.databinding.ObservableBoolean resetButtonEnabling = mResetButtonEnabling;
        androidx.databinding.ObservableBoolean resetButtonVisibility = mResetButtonVisibility;
        androidx.databinding.ObservableBoolean errMessageVisibility = mErrMessageVisibility;
        androidx.databinding.ObservableField<java.lang.String> resetErrorMessage = mResetErrorMessage;
        com.garritec.ui.fragment.ResetFragmentKotlin resetFragment = mResetFragment;
        java.lang.String resetButtonText = mResetButtonText;
        OnClickListenerImpl resetFragmentOnClickResetAndroidViewViewOnClickListener = null;

        // Each mask pairs a variable's bit with 0x80, so a block runs on its own change or on a
        // full refresh. A null observable counts as false, which disables the button.
        if ((dirtyFlags & 0x81L) != 0) {
            // read resetButtonEnabling.get()
            this.resetButton.setEnabled(resetButtonEnabling != null && resetButtonEnabling.get());
        }
        // Null or false hides the button with GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x82L) != 0) {
            // read resetButtonVisibility.get() ? View.VISIBLE : View.GONE
            this.resetButton.setVisibility(resetButtonVisibility != null && resetButtonVisibility.get() ? View.VISIBLE : View.GONE);
        }
        // The error text view is shown only when the observable holds true; null or false gives
        // GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            // read errMessageVisibility.get() ? View.VISIBLE : View.GONE
            this.errorMessageTv.setVisibility(errMessageVisibility != null && errMessageVisibility.get() ? View.VISIBLE : View.GONE);
        }
        // The text is the observable's current value. A null holder or value is passed on as null,
        // which the adapter shows as empty text.
        if ((dirtyFlags & 0x88L) != 0) {
            // read resetErrorMessage.get()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTv, resetErrorMessage != null ? resetErrorMessage.get() : null);
        }
        // Runs when the fragment changes (0x20) or on a full refresh (0x80), since 0xa0 is 0x20
        // plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
            // The single OnClickListenerImpl is created once and reused, and setValue points it at
            // the current fragment. With a null fragment the local stays null and the button loses
            // its listener.
            if (resetFragment != null) {
                // read resetFragment::onClickReset
                resetFragmentOnClickResetAndroidViewViewOnClickListener = (((mResetFragmentOnClickResetAndroidViewViewOnClickListener == null) ? (mResetFragmentOnClickResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mResetFragmentOnClickResetAndroidViewViewOnClickListener).setValue(resetFragment));
            }
            this.resetButton.setOnClickListener(resetFragmentOnClickResetAndroidViewViewOnClickListener);
        }
        // 0xc0 is 0x40 (button text) plus 0x80; the text may be null.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetButton, resetButtonText);
        }
    }
    /**
     * Created lazily for the first non-null fragment and reused afterwards, so rebinding does not
     * allocate new listeners.
     */
    private OnClickListenerImpl mResetFragmentOnClickResetAndroidViewViewOnClickListener;

    /**
     * Forwards the reset button's clicks to the fragment's onClickReset.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The fragment that receives clicks; replaced on each rebind that sets a fragment.
         */
        private com.garritec.ui.fragment.ResetFragmentKotlin value;
        /**
         * Returns null for a null fragment, so the caller clears the click listener rather than
         * installing one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.garritec.ui.fragment.ResetFragmentKotlin value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view on to the fragment's onClickReset.
            this.value.onClickReset(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetButtonEnabling
        flag 1 (0x2L): resetButtonVisibility
        flag 2 (0x4L): errMessageVisibility
        flag 3 (0x8L): resetErrorMessage
        flag 4 (0x10L): resetViewModel
        flag 5 (0x20L): resetFragment
        flag 6 (0x40L): resetButtonText
        flag 7 (0x80L): null
    flag mapping end*/
}
