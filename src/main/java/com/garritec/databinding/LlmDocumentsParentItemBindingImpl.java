/*
 * Keeps one list row in step with a Syllabus. The row's name goes into titleTv, and its isExpanded
 * observable picks the arrow glyph in arrowIcon and decides whether the nested recyclerView is
 * shown. Setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits and writes only the views whose inputs changed. Bit 0x1
 * marks an isExpanded change, 0x2 a new Syllabus and 0x4 a full refresh, so the constructor wires
 * every view before invalidateAll schedules the first pass.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

    public class LlmDocumentsParentItemBindingImpl extends LlmDocumentsParentItemBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }

        public LlmDocumentsParentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the root and fills a four-slot array by view index. With no
            // included layouts and no id map, each bound view is found through its layout tag.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private LlmDocumentsParentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 1 is the number of observable slots the base class tracks: the single isExpanded
            // slot, registered as index 0.
            super(bindingComponent, root, 1
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
                );
            // The layout tags have done their job once the views are found, so they are cleared
            // here.
            this.arrowIcon.setTag(null);
            this.handoutItem.setTag(null);
            this.recyclerView.setTag(null);
            this.titleTv.setTag(null);
            setRootTag(root);
            // The pass starts from the full-refresh state, so the first executeBindings fills
            // every view even before a Syllabus is set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This assigns rather than ORs, so all pending bits are replaced with 0x4.
                    // Both masks in executeBindings include 0x4, so every view is rebound.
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
            // Any id other than syllabus returns false, so the caller can tell the variable was
            // not taken. A value of the wrong type for syllabus fails the cast.
            if (BR.syllabus == variableId) {
                setSyllabus((com.garritec.bean.Syllabus) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus) {
            this.mSyllabus = Syllabus;
            synchronized(this) {
                // The bit is set under the same lock executeBindings uses, so a pass running at
                // the same time either sees it or leaves it for the next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.syllabus);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeSyllabusIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            return false;
        }
        private boolean onChangeSyllabusIsExpanded(androidx.databinding.ObservableBoolean SyllabusIsExpanded, int fieldId) {
            // Only a whole-object change notice marks the field dirty. Any other field id returns
            // false and schedules nothing.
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
                // The bits are read and cleared in one locked step. A change that arrives while
                // bindings run sets a fresh bit and gets its own pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.garritec.bean.Syllabus syllabus = mSyllabus;
            java.lang.String SyllabusName = null;
            java.lang.String fontAwesomeName = null;
            int syllabusIsExpandedViewVISIBLEViewGONE = 0;
            boolean syllabusIsExpandedGet = false;
            androidx.databinding.ObservableBoolean syllabusIsExpanded = null;

            // Mask 0x7 covers every bit, so the arrow and list visibility are recomputed on any
            // change. The title uses mask 0x6 and skips a pure isExpanded change. Example: a
            // toggle sets only 0x1, and 0x1 & 0x6 is 0, so titleTv is left alone.
            if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                        if(syllabus != null) {


                            // read Syllabus.name
                            SyllabusName = syllabus.getName();
                    }
                }
                    if(syllabus != null) {
                        // read Syllabus.isExpanded
                        syllabusIsExpanded = syllabus.isExpanded();
                    }
                    // Registering slot 0 on each pass moves the listener to the current Syllabus's
                    // observable. A null Syllabus passes null and clears the slot.
                    updateRegistration(0, syllabusIsExpanded);


                        if (syllabusIsExpanded != null) {
                            // read Syllabus.isExpanded.get()
                            syllabusIsExpandedGet = syllabusIsExpanded.get();
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(syllabusIsExpandedGet) {
                                dirtyFlags |= 80L;
                        }
                        else {
                                dirtyFlags |= 40L;
                        }
                    }
                    if ((dirtyFlags & 0x7L) != 0) {

                            // read Syllabus.isExpanded.get() ? @string/fa_chevron_up : @string/fa_chevron_down
                            fontAwesomeName = (syllabusIsExpandedGet) ? arrowIcon.getResources().getString(R.string.fa_chevron_up) : arrowIcon.getResources().getString(R.string.fa_chevron_down);

                            // read Syllabus.isExpanded.get() ? View.VISIBLE : View.GONE
                            syllabusIsExpandedViewVISIBLEViewGONE = (syllabusIsExpandedGet) ? View.VISIBLE : View.GONE;
                    }
                    if ((dirtyFlags & 0x7L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrowIcon, fontAwesomeName);
                        this.recyclerView.setVisibility(syllabusIsExpandedViewVISIBLEViewGONE);
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, SyllabusName);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): Syllabus.isExpanded
            flag 1 (0x2L): Syllabus
            flag 2 (0x4L): null
        flag mapping end*/
    }
