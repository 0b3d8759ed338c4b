/*
 * Shows either a syllabus or a resource file in a documents child row. When a syllabus is set, its
 * name is the row title and its lock state controls the lock icon and a dimmed root. Otherwise the
 * resource file's title is shown and the row is unlocked. mDirtyFlags bit 0x1 marks a new
 * syllabus, 0x2 a new resource file and 0x4 a full refresh. executeBindings takes and clears the
 * bits, then updates the title on any bit and the lock visuals only for 0x1 or 0x4. No observables
 * are watched, so only the two setters and invalidateAll trigger a rebind.
 */
package com.garritec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.ResourceFileKotlin;
import com.garritec.bean.Syllabus;

public class LlmDocumentsChildItemBindingImpl extends LlmDocumentsChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding tag, so mapBindings places them at indices 3
        // to 5 after the tagged root, title and lock icon.
        sViewsWithIds.put(R.id.file_container, 3);
        sViewsWithIds.put(R.id.file_type_icon, 4);
        sViewsWithIds.put(R.id.file_type_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LlmDocumentsChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlmDocumentsChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots. Indices are: 1 nameTv, 2 lockIcon, 3
        // fileContainer, 4 fileTypeIcon, 5 fileTypeName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            );
        // Only views matched by binding tag have their tags cleared; the three found by id keep
        // their tags.
        this.lockIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass computes the title and
        // lock state.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a generic caller learns that this layout has no such
        // variable.
        if (BR.syllabus == variableId) {
            setSyllabus((com.garritec.bean.Syllabus) variable);
        }
        else if (BR.resourceFile == variableId) {
            setResourceFile((com.garritec.bean.ResourceFileKotlin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // Bit 0x1 falls inside both the 0x7 and 0x5 masks, so a new syllabus refreshes the
            // title and the lock visuals.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.syllabus);
        super.requestRebind();
    }
    public void setResourceFile(@Nullable com.garritec.bean.ResourceFileKotlin ResourceFile) {
        this.mResourceFile = ResourceFile;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask, so a new resource file changes just the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resourceFile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy is cleared under the lock, so setters called during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        Syllabus syllabus = mSyllabus;
        ResourceFileKotlin resourceFile = mResourceFile;
        boolean syllabusNotNull = false;
        String syllabusName = null;
        String resourceFileFileTitle = null;
        boolean syllabusIsLocked = false;
        String nameText = null;
        int lockIconVisibility = 0;
        float mboundView0Alpha = 0f;

        if ((dirtyFlags & 0x7L) != 0) {

                // read syllabus != null
                syllabusNotNull = (syllabus) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (syllabusNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400 means read isLocked; with no syllabus it stays clear and locked is false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (syllabusNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (syllabus != null) {
                    // read syllabus.name
                    syllabusName = syllabus.getName();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (resourceFile != null) {
                    // read resourceFile.fileTitle
                    resourceFileFileTitle = resourceFile.getFileTitle();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (syllabus != null) {
                    // read syllabus.isLocked
                    syllabusIsLocked = syllabus.isLocked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read syllabus != null ? syllabus.name : resourceFile.fileTitle
                nameText = ((syllabusNotNull) ? (syllabusName) : (resourceFileFileTitle));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read syllabus != null ? syllabus.isLocked : false
                if (!syllabusNotNull) {
                    syllabusIsLocked = false;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (syllabusIsLocked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read locked ? View.VISIBLE : View.GONE
                lockIconVisibility = ((syllabusIsLocked) ? (View.VISIBLE) : (View.GONE));
                // read locked ? 0.5f : 1.0f
                mboundView0Alpha = ((syllabusIsLocked) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.lockIcon.setVisibility(lockIconVisibility);
            // setAlpha runs only on API 11 or newer; on older builds the root keeps its current
            // alpha.
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(mboundView0Alpha);
            }
        }
        // The title is set for any bit, since either variable can change it.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
