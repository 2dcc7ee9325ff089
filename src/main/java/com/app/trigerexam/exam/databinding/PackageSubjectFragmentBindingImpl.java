/*
 * Concrete binding for the subject layout that maps the inflated views into slots, wires the
 * included progress layout as a child binding, and keeps a dirty-flag word that decides when
 * bindings rerun. Construction fills five slots, passes slots 1 to 4 to the parent constructor,
 * registers the child, then requests a first rebind. A change reported by the child sets a bit,
 * pending state covers this binding and the child, and executeBindings clears the word and
 * forwards to the child.
 */
package com.app.trigerexam.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.trigerexam.exam.BR;

public class PackageSubjectFragmentBindingImpl extends PackageSubjectFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 receives the included layout_progress_bar binding; the
        // capacity 5 matches the five slots mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_bar"},
            new int[] {1},
            new int[] {com.app.trigerexam.exam.R.layout.layout_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 2 to 4, which the private constructor reads back by index.
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvTxtSubjects, 2);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.rvSubjects, 3);
        sViewsWithIds.put(com.app.trigerexam.exam.R.id.tvNoVideoLesson, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackageSubjectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PackageSubjectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included progressBar binding local field id 0, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops earlier bits, so after construction the word is 0x2;
                // a later child change ORs in 0x1 to give 0x3.
                mDirtyFlags = 0x2L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.app.trigerexam.exam.databinding.LayoutProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(com.app.trigerexam.exam.databinding.LayoutProgressBarBinding ProgressBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means a bit set while the child runs stays set for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
