/*
 * Keeps a single RadioButton checked anywhere in a tree of nested views. attach walks each added
 * child, gives every button it finds an id and the shared childListener. When a button becomes
 * checked, check walks the whole tree, checks only the matching id, then notifies the listener.
 * protectFromCheckedChange is raised during that walk so its own setChecked calls do not re-enter
 * check.
 */
package com.syterio.qile.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested rows: checking any RadioButton below it unchecks
 * the others and reports the checked id.
 */
public class MultiLineRadioGroup extends LinearLayout {

    /**
     * NO_ID while no button is checked.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events are ignored: unchecking only happens as a side effect of check.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            check(buttonView.getId());
        }
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    /**
     * Checks the button with this id and unchecks every other one; the listener hears of a change.
     */
    public void check(int id) {
        // Checking the current id again does nothing and calls no listener; NO_ID always passes,
        // so check(NO_ID) unchecks every button and notifies each time.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        checkedId = id;
        protectFromCheckedChange = true;
        setCheckedStates(this, id);
        protectFromCheckedChange = false;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup's other addView overloads end here, so inflated children are attached as well;
        // a button added later inside an already attached nested group is not seen.
        super.addView(child, index, params);
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                // Buttons without an id would all match in setCheckedStates, so each gets a
                // generated one.
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                // A checked button added after another checked one wins: the older is unchecked in
                // the tree, and no listener is told.
                if (checkedId != View.NO_ID && checkedId != button.getId()) {
                    protectFromCheckedChange = true;
                    setCheckedStates(this, button.getId());
                    protectFromCheckedChange = false;
                }
                checkedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    /**
     * Depth first: buttons take the state for the given id, and any other view group is searched
     * further down.
     */
    private void setCheckedStates(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setCheckedStates((ViewGroup) child, id);
            }
        }
    }

    /**
     * checkedId is NO_ID when the selection was cleared.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }
}
