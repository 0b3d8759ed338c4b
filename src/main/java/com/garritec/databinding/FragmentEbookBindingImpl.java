/*
 * Concrete binding for fragment_ebook with only the toolbar include: it maps eight slots, leaves
 * the two optional base fields null, and forwards the view model to the toolbar binding.
 * mDirtyFlags uses bit 0x1 for the view model and 0x2 for invalidate-all. executeBindings passes
 * the view model on when either bit is set and always runs the toolbar's pending bindings.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentEbookBindingImpl extends FragmentEbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the toolbar binding is included under the view in slot 0 and kept in slot
        // 7, and views found by id take slots 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"cpa_ebook_toolbar"}
            , new int[] {7}
            , new int[] {R.layout.cpa_ebook_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadMoreTv, 1);
        sViewsWithIds.put(R.id.loadPreviousTv, 2);
        sViewsWithIds.put(R.id.navigation_button, 3);
        sViewsWithIds.put(R.id.paginationDescTv, 4);
        sViewsWithIds.put(R.id.topicsListLayout, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls fill ebookIndexToolbarSearch and topicListRecyclerview, which have no slot
        // in this layout.
        super(bindingComponent, root, 1
            , (com.garritec.databinding.CpaEbookToolbarBinding) bindings[7]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        setContainedBinding(this.cpaEbookToolBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first pass hands the current view model,
        // possibly null, to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar too makes the next pass recompute its content.
        cpaEbookToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cpaEbookToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; every other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.garritec.viewmodel.EBookViewModelKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.garritec.viewmodel.EBookViewModelKotlin Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cpaEbookToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step leaves a view model set during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.garritec.viewmodel.EBookViewModelKotlin viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setViewmodel(vm) the flags are 0x1; 0x1 & 0x3 is non-zero, so vm
            // reaches the toolbar before the toolbar's own pass below.
            this.cpaEbookToolBar.setViewmodel(viewmodel);
        }
        executeBindingsOn(cpaEbookToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
