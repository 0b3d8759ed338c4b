/*
 * Binds one DownloadableFile to a row of four views: a check box and three text views. The
 * constructor picks the views out of the inflated tree, and setFile stores the file, sets dirty
 * bit 0 and requests a rebind. executeBindings then snapshots and clears the mask and pushes the
 * file's selection, type icon, name and type label into the views. mDirtyFlags is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and every access to it locks on
 * this binding.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class StudyGuideDownloadDocFileCheckboxItemBindingImpl extends StudyGuideDownloadDocFileCheckboxItemBinding  {

    /**
     * Both tables stay null because every view here is located by its binding marker, with no
     * included layout and no view found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView2;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView3;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StudyGuideDownloadDocFileCheckboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root LinearLayout, 1 the check box and 2 to 4 the
        // text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudyGuideDownloadDocFileCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Clears the marker tag that mapBindings used to locate the view, so the view's tag is
        // free once binding is set up.
        this.fileCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing it, because bit 1 alone refreshes every
                // view: each block in executeBindings tests 0x3, and 0x2 & 0x3 = 2, which is
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the file id; a non-DownloadableFile argument throws ClassCastException,
        // while null is stored and shows an empty row.
        if (BR.file == variableId) {
            setFile((com.garritec.bean.DownloadableFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(@Nullable com.garritec.bean.DownloadableFile File) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // file.
        this.mFile = File;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit; for example 0x2 | 0x1 = 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that its file property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no case exists and every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setFile arriving during the pass
            // sets a fresh bit and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The file is read once into a local, so all four views in this pass show the same file.
        com.garritec.bean.DownloadableFile File = mFile;

        // A null file leaves the box unchecked; otherwise the box follows isSelected.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.fileCheckbox.setChecked(File != null && File.isSelected());
        }

        // A null file passes type id 0 to setFileTypeIcon.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garritec.ui.customdialogs.CustomPopupWindowFragment.setFileTypeIcon(this.mboundView2, File != null ? File.getFileTypeId() : 0);
        }

        // A null file passes null, which empties the name text.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, File != null ? File.getName() : null);
        }

        // Uses the same getFileTypeId source as the icon, so the icon and the label always
        // describe the same type.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garritec.ui.customdialogs.CustomPopupWindowFragment.setFileType(this.mboundView4, File != null ? File.getFileTypeId() : 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
