/*
 * Finds the item_summary views and keeps tvSubjectName in step with the name of the bound subject;
 * the other text views get no value from here. Two dirty bits drive it: 0x1 marks a new subject
 * from setSubjectData, and 0x2 marks a full invalidation from invalidateAll. requestRebind
 * schedules executeBindings, which takes and clears the bits under the lock. If either bit was
 * set, it writes the subject's name into tvSubjectName. setVariable is the generic entry point,
 * and it routes property id 1 to setSubjectData.
 */
package com.app.trigerexam.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.trigerexam.exam.R;
import com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slots 2 to 13 come from view ids. Slot 1 is not listed because it is
    // tvSubjectName, the one view that receives data, and mapBindings locates that view through
    // its tag instead of its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTxtTotalQuestion, 2);
    sViewsWithIds.put(R.id.tvTotalQuestionCount, 3);
    sViewsWithIds.put(R.id.tvTxtAnswered, 4);
    sViewsWithIds.put(R.id.tvAnsweredCount, 5);
    sViewsWithIds.put(R.id.view1, 6);
    sViewsWithIds.put(R.id.tvTxtUnanswered, 7);
    sViewsWithIds.put(R.id.tvUnansweredCount, 8);
    sViewsWithIds.put(R.id.tvTextMarked, 9);
    sViewsWithIds.put(R.id.tvMarkedCount, 10);
    sViewsWithIds.put(R.id.view2, 11);
    sViewsWithIds.put(R.id.tvTxtMarkedAndAnswered, 12);
    sViewsWithIds.put(R.id.tvMarkedAndAnsweredCount, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 14 covers slots 0 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[11]
        );
    // The root ConstraintLayout has no field in ItemSummaryBinding, so it is kept here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that mapBindings used to locate this view, once it has been mapped.
    this.tvSubjectName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced; this makes no difference because
        // executeBindings treats either bit the same.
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
    // Id 1 is the subject property. An object of another type passed with id 1 fails the cast with
    // ClassCastException. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setSubjectData((TestAndQuestionnaireModel.Data.Subject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubjectData(@Nullable TestAndQuestionnaireModel.Data.Subject SubjectData) {
    this.mSubjectData = SubjectData;
    synchronized(this) {
        // The OR keeps any pending 0x2 from invalidateAll.
        mDirtyFlags |= 0x1L;
    }
    // Tells registered property listeners that property 1 changed, before the views are refreshed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing inside the lock means a setSubjectData that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String subjectDataName = null;
    // The field is read once into a local, so the whole pass uses the same subject even if the
    // field changes meanwhile.
    com.app.trigerexam.exam.ui.test.TestAndQuestionnaireModel.Data.Subject subjectData = mSubjectData;

    // 0x3 covers both bits. For example, after setSubjectData the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so the name is read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null subject leaves the name null, and that null is what goes to setText.
        if (subjectData != null) {
            // read subjectData.name
            subjectDataName = subjectData.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The text is written only when a bit was set; with flags at 0, the view keeps its current
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, subjectDataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
