/*
 * Renders one outline row from a Syllabus. The name goes into outlineNameTv, and isLocked shows or
 * hides lockIcon and dims the whole row to half opacity. No observable field is watched, so the
 * row refreshes only when setSyllabus or invalidateAll sets a dirty bit and a rebind runs. Bit 0x1
 * marks a new Syllabus and 0x2 a full refresh. executeBindings takes and clears these bits, then
 * writes all three views whenever either bit is set. checkIcon and outlineFileContainer are found
 * by id only and are never written here.
 */
package com.garritec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garritec.BR;
import com.garritec.R;

    public class LlmOutlineItemBindingImpl extends LlmOutlineItemBinding  {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // These two views carry plain ids instead of binding tags, so the map tells
            // mapBindings which array slots, 3 and 4, to put them in.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.check_icon, 3);
            sViewsWithIds.put(R.id.outline_file_container, 4);
        }

        public LlmOutlineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private LlmOutlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero observable slots, because isLocked is read as a plain boolean. A change to it
            // inside the same Syllabus shows only after setSyllabus or invalidateAll.
            super(bindingComponent, root, 0
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
                );
            this.lockIcon.setTag(null);
            this.outlineItem.setTag(null);
            this.outlineNameTv.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Pending bits are replaced with 0x2, which falls inside the 0x3 mask, so the
                    // next pass rewrites every bound view.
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
                // The lock guards mDirtyFlags against a concurrent executeBindings, which reads
                // and clears it under the same monitor.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.syllabus);
            super.requestRebind();
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The bits are read and cleared together, so a setSyllabus that arrives during the
                // pass sets a fresh bit and schedules another one.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            com.garritec.bean.Syllabus Syllabus = mSyllabus;
            float syllabusIsLockedOutlineItemAndroidAlphaFloat05FOutlineItemAndroidAlphaFloat1F = 0;
            boolean syllabusIsLocked = false;
            int syllabusIsLockedViewGONEViewVISIBLE = 0;
            java.lang.String SyllabusName = null;

            // Both bits share mask 0x3, so any change rebinds everything. Example: a locked
            // Syllabus gives alpha 0.5 and a VISIBLE lockIcon. An unlocked one gives 1.0 and GONE.
            // A null Syllabus leaves the name null and syllabusIsLocked false, so the row shows at
            // full opacity.
            if ((dirtyFlags & 0x3L) != 0) {


                    if(Syllabus != null) {
                        // read Syllabus.name
                        SyllabusName = Syllabus.getName();
                    }
                    if(Syllabus != null) {
                        // read Syllabus.isLocked
                        syllabusIsLocked = Syllabus.isLocked();
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(syllabusIsLocked) {
                                dirtyFlags |= 40L;
                        }
                        else {
                                dirtyFlags |= 20L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {

                            // read Syllabus.isLocked ? 0.5f : 1.0f
                            syllabusIsLockedOutlineItemAndroidAlphaFloat05FOutlineItemAndroidAlphaFloat1F = ((syllabusIsLocked) ? 0.5f : 1.0f);
                    }
                    if ((dirtyFlags & 0x3L) != 0) {

                            // read Syllabus.isLocked ? View.VISIBLE : View.GONE
                            syllabusIsLockedViewGONEViewVISIBLE = ((syllabusIsLocked) ? View.VISIBLE : View.GONE);
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                this.lockIcon.setVisibility(syllabusIsLockedViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outlineNameTv, SyllabusName);
                // Alpha is set only when the build SDK level is 11 or higher, the level that
                // brought View.setAlpha. Below that, the row keeps its current opacity.
                if(getBuildSdkInt() >= 11) {
                    this.outlineItem.setAlpha(syllabusIsLockedOutlineItemAndroidAlphaFloat05FOutlineItemAndroidAlphaFloat1F);
                }
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable slot is ever registered, so any field callback is ignored and reports
            // no change.
            return false;
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): Syllabus
            flag 1 (0x2L): null
        flag mapping end*/
    }
