/*
 * Binds a topic name into the title of the download options layout. The constructor takes six
 * views from the tree, four of them mapped by id, and hands those four to the base constructor.
 * setTopicName stores the name, sets dirty bit 0 and requests a rebind. executeBindings snapshots
 * and clears the mask under the lock, then writes the name into the title text view, the only view
 * it touches.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class StudyGuideFileDownloadOptionsBindingImpl extends StudyGuideFileDownloadOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to fixed slots 2 to 5 of the bindings array;
        // the constructor casts those slots to the public fields in matching order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.selectAllCheckbox, 3);
        sViewsWithIds.put(R.id.fileOptionsContainer, 4);
        sViewsWithIds.put(R.id.downloadButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garritec.customcontrol.customviews.CustomTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public StudyGuideFileDownloadOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the title text view, and 2 to 5 the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudyGuideFileDownloadOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the title view carry binding markers, so only their tags are cleared
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garritec.customcontrol.customviews.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to refresh the title, since executeBindings tests 0x3 and
                // 0x2 & 0x3 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the topicName id; a non-String argument throws ClassCastException.
        if (BR.topicName == variableId) {
            setTopicName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicName(@Nullable String TopicName) {
        // The field is written before the bit is set, so the next pass reads the new name.
        this.mTopicName = TopicName;
        synchronized(this) {
            // After invalidateAll leaves 0x2, setting a name gives 0x3, and one pass writes the
            // title once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and reset together, so a setter called during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String TopicName = mTopicName;

        // A null name leaves the title empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, TopicName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
