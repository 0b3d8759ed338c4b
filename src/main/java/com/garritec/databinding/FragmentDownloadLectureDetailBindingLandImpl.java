/*
 * Binding with the same slot layout, dirty bits and visibility rule as
 * FragmentDownloadLectureDetailBindingImpl. It fills the base fields from a six-slot array and
 * hides the inner LinearLayout in slot 1 while isVideoInFullScreen is true. Invalidation, pending
 * checks, the lifecycle owner and binding passes are delegated to the included video player.
 * Changes are recorded as bits in mDirtyFlags and applied in executeBindings, which reads and
 * clears them under the lock.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentDownloadLectureDetailBindingLandImpl extends FragmentDownloadLectureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 receives the included player binding found under the view in slot 0;
        // sViewsWithIds puts lectureTabs, lectureRecyclerView and ebookContainer in slots 3, 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"video_player_view"},
            new int[] {2},
            new int[] {R.layout.video_player_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lectureTabs, 3);
        sViewsWithIds.put(R.id.lectureRecyclerView, 4);
        sViewsWithIds.put(R.id.ebookContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDownloadLectureDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-slot array, and each cast in the private constructor depends
        // on the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadLectureDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.garritec.databinding.VideoPlayerViewBinding) bindings[2]
            );
        this.lectureLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.videoPlayer);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings applies visibility from the
        // current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the player as well makes the next pass redo its bindings too.
        videoPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while the included player has unapplied
        // changes.
        if (videoPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.isVideoInFullScreen; any other id is reported back to the
        // caller as unknown.
        if (BR.isVideoInFullScreen == variableId) {
            setIsVideoInFullScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideoInFullScreen(@Nullable java.lang.Boolean IsVideoInFullScreen) {
        this.mIsVideoInFullScreen = IsVideoInFullScreen;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so the next pass recomputes the visibility of the
            // inner layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVideoInFullScreen);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included player is given the same lifecycle owner as this binding.
        videoPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayer((com.garritec.databinding.VideoPlayerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayer(com.garritec.databinding.VideoPlayerViewBinding VideoPlayer, int fieldId) {
        // Field ids other than BR._all are ignored and return false. BR._all sets bit 0x1, which
        // only triggers a pass for the player.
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
            // Taking and clearing the flags together inside the lock keeps a concurrent setter's
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideoInFullScreen = mIsVideoInFullScreen;
        int isVideoInFullScreenViewGONEViewVISIBLE = 0;
        boolean isVideoInFullScreen1 = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // Worked example: flags 0x2 with value true give View.GONE, and flags 0x4 with a
                // null value give View.VISIBLE.
                if (isVideoInFullScreen != null) {
                    // read isVideoInFullScreen
                    isVideoInFullScreen1 = isVideoInFullScreen;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isVideoInFullScreen1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isVideoInFullScreen ? View.GONE : View.VISIBLE
                isVideoInFullScreenViewGONEViewVISIBLE = ((isVideoInFullScreen1) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isVideoInFullScreenViewGONEViewVISIBLE);
        }
        // Always runs, so the player's changes apply even when no bit of this binding was set.
        executeBindingsOn(videoPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoPlayer
        flag 1 (0x2L): isVideoInFullScreen
        flag 2 (0x4L): null
        flag 3 (0x8L): isVideoInFullScreen ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isVideoInFullScreen ? View.GONE : View.VISIBLE
    flag mapping end*/
}
