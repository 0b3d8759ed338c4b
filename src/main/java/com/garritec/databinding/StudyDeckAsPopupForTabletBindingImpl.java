/*
 * Concrete binding for the tablet deck popup: the constructor maps a 13-slot view array, keeps
 * three tagged text views privately for the deck counts, and schedules a first full rebind.
 * setDeck, or setVariable with BR.deck, stores the deck, raises dirty bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and clears the bits under
 * the lock. When either bit is set, it writes the new, learning and review counts into the three
 * text views.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class StudyDeckAsPopupForTabletBindingImpl extends StudyDeckAsPopupForTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 12 come from view ids. Slots 1 to 3 are not listed because those views carry
        // binding tags, which mapBindings reads instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle, 4);
        sViewsWithIds.put(R.id.headerCloseBtn, 5);
        sViewsWithIds.put(R.id.studyInfoMaster, 6);
        sViewsWithIds.put(R.id.studyDone, 7);
        sViewsWithIds.put(R.id.studyNowBtn, 8);
        sViewsWithIds.put(R.id.customStudyBtn, 9);
        sViewsWithIds.put(R.id.resetStudyBtn, 10);
        sViewsWithIds.put(R.id.rebuildBtn, 11);
        sViewsWithIds.put(R.id.emptyBtn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StudyDeckAsPopupForTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots = root + 3 expression views + 9 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudyDeckAsPopupForTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each setTag(null) removes the binding tag that mapBindings has already consumed for
        // these count views.
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it selects the same text updates as a deck
                // change because executeBindings tests 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the deck id is accepted; any other id returns false and leaves state unchanged.
        if (BR.deck == variableId) {
            setDeck((com.garritec.viewmodel.Deck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeck(@Nullable com.garritec.viewmodel.Deck Deck) {
        this.mDeck = Deck;
        synchronized(this) {
            // ORed in rather than assigned, so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that deck changed. The rebind is scheduled rather than
        // run at once, so several setDeck calls before the next frame yield one pass with the last
        // deck.
        notifyPropertyChanged(BR.deck);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setDeck that races with this read sets its bit again
        // and causes another pass.
        com.garritec.viewmodel.Deck Deck = mDeck;

        // Example: after setDeck(d), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so mboundView1
        // gets String.valueOf(d.getNewCount()); a count of 12 becomes "12". With a null deck, null
        // is passed and the text is left empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Deck != null ? String.valueOf(Deck.getNewCount()) : null);
        }

        // Same test as above, for the learning count in mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Deck != null ? String.valueOf(Deck.getLearningCount()) : null);
        }

        // Same test again, for the review count in mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Deck != null ? String.valueOf(Deck.getReviewCount()) : null);
        }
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
