/*
 * Concrete topic row binding that keeps one bit per bindable state in mDirtyFlags, plus a bit that
 * invalidateAll uses for a full refresh. Setters store their value, set their bit, notify property
 * listeners and request a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views whose bit is set. setVariable routes BR ids to those same setters.
 */
package com.garritec.databinding;
import com.garritec.R;
import com.garritec.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LectureTopicListAdapterBindingImpl extends LectureTopicListAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root and two views without ids, the arrow text and the viewed
        // mark. The six id views therefore take slots 3 to 8, and mapBindings needs 9.
        sViewsWithIds.put(R.id.chapterItemSeparator, 3);
        sViewsWithIds.put(R.id.chapterItemLayout, 4);
        sViewsWithIds.put(R.id.chapterName, 5);
        sViewsWithIds.put(R.id.topicItemLayout, 6);
        sViewsWithIds.put(R.id.topicName, 7);
        sViewsWithIds.put(R.id.lockLectureIcon, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LectureTopicListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LectureTopicListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, so
        // chapterItemLayout is slot 4 while the separator is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, yet every mask in executeBindings includes 0x10, so
                // all four views are rewritten; for example, 0x10 & 0x18 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the refresh bit left by the constructor's
            // invalidateAll, so a new binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four known ids; any other id leaves the state untouched and
        // reports false.
        boolean variableSet = true;
        if (BR.isChapterExpanded == variableId) {
            // The cast throws ClassCastException for a non-Boolean value, while a null Boolean
            // unboxes to false through safeUnbox.
            setIsChapterExpanded(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isCurrentPlayingVideo == variableId) {
            setIsCurrentPlayingVideo(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isLectureViewed == variableId) {
            setIsLectureViewed(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (BR.isLectureLocked == variableId) {
            setIsLectureLocked(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsChapterExpanded(boolean IsChapterExpanded) {
        this.mIsChapterExpanded = IsChapterExpanded;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so bits from other setters or a pending
            // invalidateAll survive until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChapterExpanded);
        super.requestRebind();
    }
    public void setIsCurrentPlayingVideo(boolean IsCurrentPlayingVideo) {
        this.mIsCurrentPlayingVideo = IsCurrentPlayingVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrentPlayingVideo);
        super.requestRebind();
    }
    public void setIsLectureViewed(boolean IsLectureViewed) {
        this.mIsLectureViewed = IsLectureViewed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLectureViewed);
        super.requestRebind();
    }
    public void setIsLectureLocked(boolean IsLectureLocked) {
        this.mIsLectureLocked = IsLectureLocked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLectureLocked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a local field count of 0, so no observable fields are registered
        // and there is nothing to switch on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs during the
            // view updates therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsChapterExpanded = mIsChapterExpanded;
        boolean IsCurrentPlayingVideo = mIsCurrentPlayingVideo;
        boolean IsLectureViewed = mIsLectureViewed;
        boolean IsLectureLocked = mIsLectureLocked;

        // Runs when isChapterExpanded or the refresh bit is set. For dirtyFlags 0x2, the result
        // 0x2 & 0x11 is 0, so the arrow is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView1.setText(IsChapterExpanded ? R.string.fa_up_arrow : R.string.fa_down_arrow);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.topicName.setTextColor(getColorFromResource(this.topicName, IsCurrentPlayingVideo ? R.color.text_color_blue : R.color.black));
        }
        // Uses INVISIBLE rather than GONE, so the mark keeps its space in the layout when the
        // lecture is not viewed.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(IsLectureViewed ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Bit 3 or the refresh bit sets the alpha: 0.5 for a locked lecture, fully opaque
        // otherwise.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.topicItemLayout.setAlpha(IsLectureLocked ? 0.5f : 1.0f);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChapterExpanded
        flag 1 (0x2L): isCurrentPlayingVideo
        flag 2 (0x4L): isLectureViewed
        flag 3 (0x8L): isLectureLocked
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
