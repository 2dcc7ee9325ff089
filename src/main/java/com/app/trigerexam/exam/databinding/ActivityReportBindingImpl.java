/*
 * Concrete binding for activity_report. It maps the inflated tree into a 29-slot array, fills the
 * parent's fields from fixed slots, and tracks pending work in a dirty-flag mask with one bit per
 * included binding plus a catch-all bit. Nothing in the layout is bound from variables, because
 * setVariable stores nothing. Each rebind therefore only drives the two included bindings, header
 * first and progress bar second. Construction ends in invalidateAll, so a first bind is always
 * scheduled. Whole-object changes reported by either child set its flag so that a later
 * executeBindings pass rebinds them again.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * The root, slot 0, includes two layouts: layout_inner_header goes to slot 1 and
     * layout_progress_bar to slot 2. 29 is the total slot count, the same as passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_inner_header", "layout_progress_bar"},
            new int[] {1, 2},
            new int[] {com.app.trigerexam.exam.R.layout.layout_inner_header, com.app.trigerexam.exam.R.layout.layout_progress_bar});
        // Maps each view id to its slot; slots 3 to 28 hold the views with ids, after the root and
        // the two includes, so each id needs a distinct slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.scrollView, 3);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.viewScore, 4);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvScoreObtained, 5);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.view1, 6);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvTotalScore, 7);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvTxtScore, 8);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.viewRank, 9);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvRankObtained, 10);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.view2, 11);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvTotalRank, 12);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvTxtRank, 13);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.btnViewSolutions, 14);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.view3, 15);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.rvSubjectsTab, 16);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.view4, 17);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.subjectContainer, 18);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.viewDivider, 19);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.subjectTimePieChart, 20);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.txtTotalTestTime, 21);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.btnTimeManagement, 22);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.view5, 23);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.btnCompareYourself, 24);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.compareTabLayout, 25);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.viewPager, 26);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvTxtLeaderBoard, 27);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.rvLeaderBoard, 28);
    }
    /**
     * Root ConstraintLayout from slot 0; it is held only so its tag can be cleared at
     * construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root tree once and returns 29 slots, which the private constructor
     * unpacks by index.
     */
    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow field order, not slot order: btnCompareYourself comes from slot 24 and
        // btnTimeManagement from slot 22. The leading 2 is the local field count for the two
        // children.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) bindings[1]
            , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (com.github.mikephil.charting.charts.PieChart) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Makes this binding the container of the header, so rebinds the header requests are
        // driven from here; the progress bar is linked the same way just below.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Marks everything dirty so the first frame after creation runs executeBindings.
        invalidateAll();
    }

    /**
     * Assigns only flag 2 (0x4), the catch-all bit, replacing earlier bits. It then invalidates
     * both children and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this mask is nonzero or either child has pending work. The children are asked
     * outside the lock and in turn, and the check stops at the first true answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so setting a variable leaves the views
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner on to both included bindings, so all three follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids run opposite to include slots: 0 is progressBar (slot 2) and 1 is header
     * (slot 1). Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets flag 0 (0x1). For example, after invalidateAll the mask is 0x4, and a
     * whole-object change here makes it 0x5.
     */
    private boolean onChangeProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding ProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets flag 1 (0x2); a single-field change returns false and schedules nothing.
     * From 0x4 the mask becomes 0x6.
     */
    private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutInnerHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is reset to 0 under the lock before the children run, so flags they raise meanwhile
     * are kept for the next pass. The header is then bound before the progress bar.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): header
        flag 2 (0x4L): null
    flag mapping end*/
}
