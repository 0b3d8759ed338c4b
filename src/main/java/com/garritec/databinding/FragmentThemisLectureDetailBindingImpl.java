/*
 * Concrete lecture-detail binding that drives three visibilities from two variables and one
 * observable. Full screen hides the content layout and the floating action button, and
 * viewModel.isLoading() shows or hides the LinearLayout held in slot 3. Setters and change
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind; executeBindings
 * later copies the bits, recomputes only the values whose masks match and writes them to the
 * views. The two included layouts are child bindings that follow this one through invalidation,
 * pending checks, the lifecycle owner and execution, so driving the outer binding also drives
 * them.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garritec.BR;
import com.garritec.R;

public class FragmentThemisLectureDetailBindingImpl extends FragmentThemisLectureDetailBinding  {

    /**
     * Shared by every instance and built once in the static block; the id table below is the same.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots, indices 0 to 10; the included layouts take slots 5 and 6, and the
        // id-only views take 7 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The video player layout is included under slot 1 and its binding lands in slot 5, which
        // the constructor casts to VideoPlayerViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"video_player_view"},
            new int[] {5},
            new int[] {R.layout.video_player_view});
        // The toolbar layout is included under slot 2, the content ConstraintLayout, and its
        // binding lands in slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"ebook_index_search_toolbar"},
            new int[] {6},
            new int[] {R.layout.ebook_index_search_toolbar});
        // Views that have an id but no binding expression; their values are the slot indices read
        // back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 hold the root and the views that have bound attributes or includes, so the
        // id-only views start at 7.
        sViewsWithIds.put(R.id.lectureTabs, 7);
        sViewsWithIds.put(R.id.searchViewUnderline, 8);
        sViewsWithIds.put(R.id.rvChapterList, 9);
        sViewsWithIds.put(R.id.handout_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentThemisLectureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the eleven-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentThemisLectureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 is the video player binding, 1 is
        // viewModel.isLoading() and 2 is the toolbar binding. These numbers must match
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.garritec.databinding.EbookIndexSearchToolbarBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.garritec.databinding.VideoPlayerViewBinding) bindings[5]
            );
        // The tags that let mapBindings find the bound views are cleared now that the views are
        // held.
        this.contentLayout.setTag(null);
        // Registering the included bindings lets their changes reach onFieldChange as fields 0 and
        // 2.
        setContainedBinding(this.ebookIndexToolbarSearch);
        this.fabButton.setTag(null);
        this.lectureLinearLayout.setTag(null);
        // Slot 3 has no public field, so the row is kept privately for its visibility binding.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.parentLayout.setTag(null);
        setContainedBinding(this.videoPlayer);
        // Stores this binding on the root view, so binding that view again returns this instance.
        setRootTag(root);
        // Starts with every expression dirty so the first executeBindings pass sets every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" flag. It fits both masks in executeBindings, 0x28 and 0x32, so
                // both visibility blocks run.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        videoPlayer.invalidateAll();
        ebookIndexToolbarSearch.invalidateAll();
        // Schedules one pass instead of running it now, so several invalidations before the next
        // frame are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside an included binding counts as pending for this binding too.
        if (videoPlayer.hasPendingBindings()) {
            return true;
        }
        if (ebookIndexToolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which lets the caller report an unknown variable.
        if (BR.isVideoInFullScreen == variableId) {
            // A non-Boolean passed under this id fails the cast with ClassCastException; null is
            // accepted.
            setIsVideoInFullScreen((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garritec.viewmodel.SyllabusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideoInFullScreen(@Nullable java.lang.Boolean IsVideoInFullScreen) {
        // The value is stored before the flag is set and the rebind requested, so the pass that
        // follows reads the new value.
        this.mIsVideoInFullScreen = IsVideoInFullScreen;
        synchronized(this) {
            // 0x8 falls inside mask 0x28 and recomputes the visibility of the content layout and
            // the floating action button.
            mDirtyFlags |= 0x8L;
        }
        // This binding is itself observable; callbacks registered for BR.isVideoInFullScreen hear
        // about the new value.
        notifyPropertyChanged(BR.isVideoInFullScreen);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garritec.viewmodel.SyllabusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside mask 0x32, so a new view model re-reads isLoading and registers
            // that observable again.
            mDirtyFlags |= 0x10L;
        }
        // Same order as the other setter: store the value, set the flag, notify, then request the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed down so the included layouts observe LiveData with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        videoPlayer.setLifecycleOwner(lifecycleOwner);
        ebookIndexToolbarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes in the included bindings and in isLoading set flags 0x1, 0x2 and 0x4. Of these,
        // only 0x2 is in a mask that updates a view here.
        switch (localFieldId) {
            case 0 :
                // Each case hands the object to a handler that checks the change id and sets one
                // dirty bit.
                return onChangeVideoPlayer((com.garritec.databinding.VideoPlayerViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEbookIndexToolbarSearch((com.garritec.databinding.EbookIndexSearchToolbarBinding) object, fieldId);
        }
        // Unknown ids report no change, so the base class schedules no rebind for them.
        return false;
    }
    private boolean onChangeVideoPlayer(com.garritec.databinding.VideoPlayerViewBinding VideoPlayer, int fieldId) {
        // Only the whole-object change id counts; a change to a single property of the child
        // leaves the flag untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what makes the base class schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports a changed value with BR._all, so this branch runs whenever
        // isLoading flips.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEbookIndexToolbarSearch(com.garritec.databinding.EbookIndexSearchToolbarBinding EbookIndexToolbarSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with one value even if a
        // setter runs meanwhile.
        java.lang.Boolean isVideoInFullScreen = mIsVideoInFullScreen;
        // Both results start at 0, which equals View.VISIBLE, but each is applied only when its
        // own block has assigned it.
        int viewModelIsLoadingViewVISIBLEViewVISIBLEGONE = 0;
        int isVideoInFullScreenViewVISIBLEViewVISIBLEGONE = 0;
        com.garritec.viewmodel.SyllabusViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean isVideoInFullScreen1 = false;
        boolean viewModelIsLoadingGet = false;

        // Runs when isVideoInFullScreen changed (0x8) or on a full invalidate (0x20). Full screen
        // hides the content and the floating action button.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null Boolean leaves the local false, so null counts as not full screen and
                // both views stay VISIBLE.
                if (isVideoInFullScreen != null) {
                    // read isVideoInFullScreen
                    isVideoInFullScreen1 = isVideoInFullScreen;
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(isVideoInFullScreen1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isVideoInFullScreen ? View.GONE : View.VISIBLE
                isVideoInFullScreenViewVISIBLEViewVISIBLEGONE = ((isVideoInFullScreen1) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when the view model changed (0x10), isLoading changed (0x2) or on a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Swaps the observed isLoading field to the current view model's. A null view
                // model registers null, and the loading row then stays GONE.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewVISIBLEGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after both values are computed, and each only when its own mask
        // matches. For example, setViewModel alone leaves 0x10, which misses 0x28, so the content
        // layout and button are not touched.
        if ((dirtyFlags & 0x28L) != 0) {

            // Both views share one computed value, so they always show or hide together.
            this.contentLayout.setVisibility(isVideoInFullScreenViewVISIBLEViewVISIBLEGONE);
            this.fabButton.setVisibility(isVideoInFullScreenViewVISIBLEViewVISIBLEGONE);
        }
        // Example: isLoading becomes true, onChangeViewModelIsLoading sets 0x2, 0x2 & 0x32 is
        // nonzero, and the row in slot 3 is set VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

            // Loading shows this row; it is the only view here tied to the view model.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewVISIBLEGONE);
        }
        // The included bindings are flushed after this binding's own views in the same pass.
        executeBindingsOn(videoPlayer);
        executeBindingsOn(ebookIndexToolbarSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoPlayer
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): ebookIndexToolbarSearch
        flag 3 (0x8L): isVideoInFullScreen
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isVideoInFullScreen ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isVideoInFullScreen ? View.GONE : View.VISIBLE
    flag mapping end*/
}
