/*
 * Keeps the six text views in step with a Behaviour and a UserRole. Each setter stores its value,
 * ORs its own bit into mDirtyFlags under a lock, notifies observers and calls requestRebind, so
 * several sets before the next frame lead to one pass. executeBindings copies and clears the
 * flags, then recomputes only the values whose bits are set: behaviour (0x1) drives every text,
 * currentRole (0x2) drives which of the student and teacher lines is visible, and 0x4, set by
 * invalidateAll, counts for both.
 */
package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolix.behaviours.BR;
import com.calrolix.behaviours.R;

/**
 * Shows a Behaviour; the student's name unless the current role is a student's, the teacher's
 * name for a student.
 */
public class FragmentBehaviourDetailsBindingImpl extends FragmentBehaviourDetailsBinding  {

    /**
     * Both null: the layout has no include and no view known only by id, so mapBindings finds
     * every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBehaviourDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views: the root at index 0 and the six text views at 1 to 6,
        // which the next constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBehaviourDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable object is watched, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags served only to find the views, so they are cleared on the root and on each text
        // view.
        this.mboundView0.setTag(null);
        this.textViewFragmentBehaviourDetailsTitle.setTag(null);
        this.textViewFragmentBehaviourDetailsType.setTag(null);
        this.textViewFragmentBehaviourDetailsDate.setTag(null);
        this.textViewFragmentBehaviourDetailsStudent.setTag(null);
        this.textViewFragmentBehaviourDetailsTeacher.setTag(null);
        this.textViewFragmentBehaviourDetailsDescription.setTag(null);
        // Ties this binding to the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero, so the next executeBindings runs every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; there are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches by id, so the cast below assumes the caller passed a Behaviour for this id; any
        // id other than the two returns false.
        if (BR.behaviour == variableId) {
            setBehaviour((com.dratelin.data.models.behaviours.Behaviour) variable);
        }
        else if (BR.currentRole == variableId) {
            setCurrentRole((com.dratelin.data.models.user.UserRole) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBehaviour(@Nullable com.dratelin.data.models.behaviours.Behaviour Behaviour) {
        this.mBehaviour = Behaviour;
        synchronized(this) {
            // OR keeps bits already set: setting behaviour then role before a frame leaves 0x3,
            // and both groups run once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.behaviour);
        super.requestRebind();
    }

    @Override
    public void setCurrentRole(@Nullable com.dratelin.data.models.user.UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentRole);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty: with no watched fields there is never a change to report, so it always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the setters means a set during this pass
        // leaves its bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.behaviours.Behaviour behaviour = mBehaviour;
        com.dratelin.data.models.user.UserRole currentRole = mCurrentRole;
        java.lang.String behaviourBehaviorTitle = null;
        java.lang.String behaviourType = null;
        java.lang.String behaviourTypeNegativeText = null;
        java.lang.String behaviourDate = null;
        java.lang.String behaviourStudentNameText = null;
        java.lang.String behaviourTeacherNameText = null;
        java.lang.String behaviourDescription = null;
        java.lang.String behaviourStudentName = null;
        java.lang.String behaviourTeacherName = null;
        boolean currentRoleStudent = false;
        int currentRoleStudentViewGONEViewVISIBLE = 0;
        int currentRoleStudentViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null behaviour every read stays null: the type text falls to the positive
                // string, and the student and teacher strings are formatted with a null argument.
                if (behaviour != null) {
                    // read behaviour.behaviorTitle
                    behaviourBehaviorTitle = behaviour.getBehaviorTitle();
                    // read behaviour.type
                    behaviourType = behaviour.getType();
                    // read behaviour.date
                    behaviourDate = behaviour.getDate();
                    // read behaviour.studentName
                    behaviourStudentName = behaviour.getStudentName();
                    // read behaviour.teacherName
                    behaviourTeacherName = behaviour.getTeacherName();
                    // read behaviour.description
                    behaviourDescription = behaviour.getDescription();
                }
                // read "negative".equals(behaviour.type) ? @string/text_behaviour_negative : @string/text_behaviour_positive
                behaviourTypeNegativeText = "negative".equals(behaviourType)
                        ? textViewFragmentBehaviourDetailsType.getResources().getString(R.string.text_behaviour_negative)
                        : textViewFragmentBehaviourDetailsType.getResources().getString(R.string.text_behaviour_positive);
                // read @string/text_fragment_behaviour_details_student(behaviour.studentName)
                behaviourStudentNameText = textViewFragmentBehaviourDetailsStudent.getResources().getString(R.string.text_fragment_behaviour_details_student, behaviourStudentName);
                // read @string/text_fragment_behaviour_details_teacher(behaviour.teacherName)
                behaviourTeacherNameText = textViewFragmentBehaviourDetailsTeacher.getResources().getString(R.string.text_fragment_behaviour_details_teacher, behaviourTeacherName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read currentRole == UserRole.STUDENT
                currentRoleStudent = currentRole == com.dratelin.data.models.user.UserRole.STUDENT;
                // Example: role STUDENT gives the student line GONE and the teacher line VISIBLE;
                // any other role, null included, gives the reverse.
                currentRoleStudentViewGONEViewVISIBLE = currentRoleStudent ? android.view.View.GONE : android.view.View.VISIBLE;
                currentRoleStudentViewVISIBLEViewGONE = currentRoleStudent ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Texts are written only when behaviour is dirty, so a role change alone leaves them as
        // they are and only switches visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentBehaviourDetailsTitle, behaviourBehaviorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentBehaviourDetailsType, behaviourTypeNegativeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentBehaviourDetailsDate, behaviourDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentBehaviourDetailsStudent, behaviourStudentNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentBehaviourDetailsTeacher, behaviourTeacherNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentBehaviourDetailsDescription, behaviourDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textViewFragmentBehaviourDetailsStudent.setVisibility(currentRoleStudentViewGONEViewVISIBLE);
            this.textViewFragmentBehaviourDetailsTeacher.setVisibility(currentRoleStudentViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behaviour
        flag 1 (0x2L): currentRole
        flag 2 (0x4L): null
    flag mapping end*/
}
