/*
 * Pushes a Syllabus into the tests parent row: the title, a test count, an expand icon shown only
 * when the syllabus has child items, and a child list plus arrow that follow the syllabus's
 * isExpanded observable. mDirtyFlags records what changed: 0x1 is an isExpanded notification, 0x2
 * a new syllabus and 0x4 a full refresh. Setters and change callbacks set bits and request a
 * rebind; executeBindings then takes and clears the bits, computes values and touches only the
 * views those bits affect. isExpanded is watched through observable slot 0, which executeBindings
 * re-registers on every pass.
 */
package com.garritec.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garritec.BR;
import com.garritec.R;
import com.garritec.bean.Syllabus;
import com.garritec.util.CommonUtils;

import java.util.List;

public class LlmCourseMaterialTestsParentListItemBindingImpl extends LlmCourseMaterialTestsParentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // parentItemLayout has an id but no binding tag, so mapBindings finds it by id and puts it
        // at index 5, after the tagged views at indices 0 to 4.
        sViewsWithIds.put(R.id.parentItemLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LlmCourseMaterialTestsParentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array: 0 is the root, 1 the title, 2 the
        // count, 3 the expand icon, 4 the child list and 5 parentItemLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LlmCourseMaterialTestsParentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the syllabus's isExpanded observable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[1]
            , (com.garritec.customcontrol.customviews.CustomTextView) bindings[2]
            );
        // The views matched by binding tag have their tags cleared once mapped; parentItemLayout
        // was matched by id and keeps its tag.
        this.childRecyclerView.setTag(null);
        this.expandCollapseIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.syllabusNameTv.setTag(null);
        this.totalTestsCount.setTag(null);
        // Stores this binding on root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x4, so the first executeBindings
        // computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every 0x7 and 0x6 test in
                // executeBindings.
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
        // Unknown ids return false, so a caller setting variables by id can tell that this layout
        // has no such variable.
        if (BR.syllabus == variableId) {
            setSyllabus((com.garritec.bean.Syllabus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyllabus(@Nullable com.garritec.bean.Syllabus Syllabus) {
        this.mSyllabus = Syllabus;
        synchronized(this) {
            // Bit 0x2 recomputes everything from the new syllabus, including the slot 0 listener,
            // which moves to the new syllabus's isExpanded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.syllabus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so other slots fall through to false.
                return onChangeSyllabusIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyllabusIsExpanded(androidx.databinding.ObservableBoolean Syllabus_isExpanded, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other field id returns false and causes
        // no rebind.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Syllabus syllabus = mSyllabus;
        String syllabusName = null;
        List<Syllabus> syllabusSyllabusList = null;
        Spanned htmlFromHtmlSyllabusName = null;
        boolean syllabusListIsNullOrEmpty = false;
        int expandCollapseIconVisibility = 0;
        ObservableBoolean syllabusIsExpanded = null;
        boolean syllabusIsExpandedGet = false;
        int childRecyclerViewVisibility = 0;
        String expandCollapseIconText = null;
        int syllabusListSize = 0;
        String totalTestsText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The name, list and icon visibility depend only on which syllabus is set, so an
            // isExpanded toggle alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (syllabus != null) {
                    // read syllabus.name
                    syllabusName = syllabus.getName();
                    // read syllabus.syllabusList
                    syllabusSyllabusList = syllabus.getSyllabusList();
                }

                // read android.text.Html.fromHtml(syllabus.name)
                htmlFromHtmlSyllabusName = Html.fromHtml(syllabusName != null ? syllabusName : "");
                // read com.garritec.util.CommonUtils.isNullOrEmpty(syllabus.syllabusList)
                syllabusListIsNullOrEmpty = CommonUtils.isNullOrEmpty(syllabusSyllabusList);
                // Of the branch bits set here, only 0x80, the non-empty case, is read again, to
                // decide whether to fetch the list size.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (syllabusListIsNullOrEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read isNullOrEmpty(syllabus.syllabusList) ? View.GONE : View.VISIBLE
                expandCollapseIconVisibility = ((syllabusListIsNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
            }

                if (syllabus != null) {
                    // read syllabus.isExpanded
                    syllabusIsExpanded = syllabus.isExpanded();
                }
                // Runs for every bit and moves the slot 0 listener to the current isExpanded; with
                // no syllabus or no observable, nothing is watched and the row reads as collapsed.
                updateRegistration(0, syllabusIsExpanded);

                if (syllabusIsExpanded != null) {
                    // read syllabus.isExpanded.get()
                    syllabusIsExpandedGet = syllabusIsExpanded.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (syllabusIsExpandedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read syllabus.isExpanded.get() ? View.VISIBLE : View.GONE
                childRecyclerViewVisibility = ((syllabusIsExpandedGet) ? (View.VISIBLE) : (View.GONE));
                // read syllabus.isExpanded.get() ? @string/fa_up_arrow : @string/fa_down_arrow
                expandCollapseIconText = ((syllabusIsExpandedGet) ? (this.expandCollapseIcon.getResources().getString(R.string.fa_up_arrow)) : (this.expandCollapseIcon.getResources().getString(R.string.fa_down_arrow)));
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (syllabusSyllabusList != null) {
                    // read syllabus.syllabusList.size()
                    syllabusListSize = syllabusSyllabusList.size();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read (isNullOrEmpty(syllabus.syllabusList) ? "0" : syllabus.syllabusList.size()) + " Tests"
                totalTestsText = ((syllabusListIsNullOrEmpty) ? ("0") : (String.valueOf(syllabusListSize))) + (" Tests");
        }
        // Views that depend on isExpanded are updated on any bit; the rest wait for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

            this.childRecyclerView.setVisibility(childRecyclerViewVisibility);
            TextViewBindingAdapter.setText(this.expandCollapseIcon, expandCollapseIconText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.expandCollapseIcon.setVisibility(expandCollapseIconVisibility);
            TextViewBindingAdapter.setText(this.syllabusNameTv, htmlFromHtmlSyllabusName);
            TextViewBindingAdapter.setText(this.totalTestsCount, totalTestsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
