/*
 * Connects the create/edit deck popup layout to one deck variable. Construction finds the root and
 * sixteen id-bearing views through mapBindings, passes the sixteen up as typed fields and marks a
 * first binding pass. A dirty mask, guarded by this object's monitor, records what changed.
 * setDeck and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the bits together.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CreateEditDeckPopupLayoutBindingImpl extends CreateEditDeckPopupLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
     * slots 1 to 16 and mapBindings is asked for 17 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must match the indexes the private constructor casts, e.g. deckET at slot 4
        // is cast to EditText there, so changing one side alone breaks the casts.
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
        sViewsWithIds.put(R.id.createEditDeckBodyLinearLayout, 3);
        sViewsWithIds.put(R.id.deckET, 4);
        sViewsWithIds.put(R.id.createDeckIV01, 5);
        sViewsWithIds.put(R.id.createDeckIV02, 6);
        sViewsWithIds.put(R.id.createDeckIV03, 7);
        sViewsWithIds.put(R.id.createDeckIV04, 8);
        sViewsWithIds.put(R.id.createDeckIV05, 9);
        sViewsWithIds.put(R.id.createDeckIV06, 10);
        sViewsWithIds.put(R.id.createDeckIV07, 11);
        sViewsWithIds.put(R.id.createDeckIV08, 12);
        sViewsWithIds.put(R.id.createDeckIV09, 13);
        sViewsWithIds.put(R.id.createDeckIV10, 14);
        sViewsWithIds.put(R.id.cancelDeckButton, 15);
        sViewsWithIds.put(R.id.updateDeckButton, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CreateEditDeckPopupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CreateEditDeckPopupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views follow the superclass parameter
        // order, not slot order, so cancelDeckButton from slot 15 comes first and updateDeckButton
        // from slot 16 comes last.
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[16]
            );
        // The root sits at slot 0 and is kept here rather than passed up. Its tag is cleared, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, the full-rebind bit, instead of OR-ing into it, then requests
     * a rebind. The constructor ends with this call, so a new binding starts with 0x2 pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Only BR.deck is accepted, and its value is cast to Deck, so an object of another type throws
     * ClassCastException. Every other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deck == variableId) {
            setDeck((com.garritec.viewmodel.Deck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1 so that a pending 0x2 survives, e.g. 0x2 becomes 0x3, then announces the deck
     * change and asks for a rebind.
     */
    public void setDeck(@Nullable com.garritec.viewmodel.Deck Deck) {
        this.mDeck = Deck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deck);
        super.requestRebind();
    }

    /**
     * No observables were registered, so there are no field ids to handle and the result is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshotting and zeroing the mask under one lock means a setDeck that arrives after the
     * snapshot sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garritec.viewmodel.Deck Deck = mDeck;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deck
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
