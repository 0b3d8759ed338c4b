/*
 * Concrete binding for the fragment_ebook variant that includes both the toolbar and the index
 * search toolbar. It maps ten slots, fills every base field, and treats both included bindings as
 * children for invalidation, pending checks, the lifecycle owner and binding passes. Only the
 * toolbar receives the view model: executeBindings forwards it when bit 0x1 (view model) or bit
 * 0x2 (invalidate-all) is set, then runs both included bindings.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentEbookBindingLandImpl extends FragmentEbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the toolbar is included under slot 0 and stored in slot 8, and the index
        // search toolbar is included under slot 1 (the topics list layout) and stored in slot 9.
        // Views found by id fill slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"cpa_ebook_toolbar"}
            , new int[] {8}
            , new int[] {R.layout.cpa_ebook_toolbar});
        sIncludes.setIncludes(1
            , new String[] {"ebook_index_search_toolbar"}
            , new int[] {9}
            , new int[] {R.layout.ebook_index_search_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadMoreTv, 2);
        sViewsWithIds.put(R.id.loadPreviousTv, 3);
        sViewsWithIds.put(R.id.navigation_button, 4);
        sViewsWithIds.put(R.id.paginationDescTv, 5);
        sViewsWithIds.put(R.id.topicListRecyclerview, 6);
        sViewsWithIds.put(R.id.webview, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEbookBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEbookBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here every base field is filled, including the two that FragmentEbookBindingImpl leaves
        // null, and the local field count is 2.
        super(bindingComponent, root, 2
            , (com.garritec.databinding.CpaEbookToolbarBinding) bindings[8]
            , (com.garritec.databinding.EbookIndexSearchToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        setContainedBinding(this.cpaEbookToolBar);
        setContainedBinding(this.ebookIndexToolbarSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // topicsListLayout is a tagged slot here rather than an id lookup, so its tag is cleared
        // like the root's.
        this.topicsListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        cpaEbookToolBar.invalidateAll();
        // Both included bindings are invalidated, so the next pass recomputes all three.
        ebookIndexToolbarSearch.invalidateAll();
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
        // Pending changes in either included binding make this binding report pending work.
        if (ebookIndexToolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cpaEbookToolBar.setLifecycleOwner(lifecycleOwner);
        this.ebookIndexToolbarSearch.setLifecycleOwner(lifecycleOwner);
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
            // Reading and clearing the flags under the lock keeps a view model set during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.garritec.viewmodel.EBookViewModelKotlin viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
            // The index search toolbar gets no view model from here; only its own pending bindings
            // are executed below.
            this.cpaEbookToolBar.setViewmodel(viewmodel);
        }
        executeBindingsOn(cpaEbookToolBar);
        // Runs even when no bit was set, so changes queued inside the index search toolbar are
        // applied in this pass.
        executeBindingsOn(ebookIndexToolbarSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
