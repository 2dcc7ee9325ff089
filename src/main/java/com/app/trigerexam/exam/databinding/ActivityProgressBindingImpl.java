/*
 * Concrete binding for activity_progress. It maps the inflated view tree into one array, fills the
 * parent's final fields from fixed slots, and tracks pending work in a bit mask of dirty flags.
 * The only binding work is passing rebinds on to the included toolbar header, because setVariable
 * stores nothing. Construction ends in invalidateAll, so a first bind is always scheduled. After
 * that, a whole-object change in the header sets a flag, and the next executeBindings clears the
 * mask and rebinds the header.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.BR;
import com.app.trigerexam.exam.R;

public class ActivityProgressBindingImpl extends ActivityProgressBinding {

    /**
     * The root, slot 0, includes layout_toolbar_header, whose binding lands in slot 1; 18 is the
     * total number of slots, the same count passed to mapBindings below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_header"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_header});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, slot 1 is the
        // header and slots 2 to 17 are the views with ids, so no two ids may share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvProgressList, 2);
        sViewsWithIds.put(R.id.viewInstructions, 3);
        sViewsWithIds.put(R.id.viewAnswered, 4);
        sViewsWithIds.put(R.id.tvAnsweredCount, 5);
        sViewsWithIds.put(R.id.viewNotAnswered, 6);
        sViewsWithIds.put(R.id.tvNotAnsweredScore, 7);
        sViewsWithIds.put(R.id.tvNotAnswered, 8);
        sViewsWithIds.put(R.id.viewMarkedNext, 9);
        sViewsWithIds.put(R.id.tvMarkedNextScore, 10);
        sViewsWithIds.put(R.id.tvMarkedNext, 11);
        sViewsWithIds.put(R.id.viewMarkedNotAnswered, 12);
        sViewsWithIds.put(R.id.tvMarkedNotAnsweredScore, 13);
        sViewsWithIds.put(R.id.tvMarkedNotAnswered, 14);
        sViewsWithIds.put(R.id.viewNotVisited, 15);
        sViewsWithIds.put(R.id.tvNotVisitedScore, 16);
        sViewsWithIds.put(R.id.tvNotVisited, 17);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is held here only so its tag can be cleared at
     * construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root tree once and returns 18 slots, which the private constructor
     * unpacks by index.
     */
    public ActivityProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvAnsweredCount comes from slot 5 and
        // tvMarkedNext from slot 11, as set in sViewsWithIds. The leading 1 is the local field
        // count, covering the header only.
        super(bindingComponent, root, 1
            , (com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Makes this binding the container of the header, so rebinds the header requests are
        // driven from here.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame after creation runs executeBindings.
        invalidateAll();
    }

    /**
     * Assigns only flag 1 (0x2), the catch-all bit in the flag map, replacing any bits already
     * set. It then invalidates the header as well and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or the header has any. The header is queried
     * outside the lock, so this object's monitor is never held while calling into the child.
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
        return false;
    }

    /**
     * Returns true for every id and stores nothing, so setting any variable on this binding leaves
     * the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner on to the header, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header. Any other id returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 (0x1) and returns true. A change to a
     * single field returns false and schedules nothing here.
     */
    private boolean onChangeHeader(com.app.trigerexam.exam.databinding.LayoutToolbarHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared first and under the lock, so flags that the header sets while it rebinds
     * survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
