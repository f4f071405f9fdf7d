/*
 * Binds one custom exercise row. The view fields are looked up once from the inflated layout and
 * setItem stores the entity. executeBindings then writes the name, the animation and the row
 * click.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.ExerciseEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_custom_exercise: the exercise's animation and name. */
public class TicketCustomExerciseBinding extends ClickableRowBinding {
    public final ImageView ivExercise;
    public final TextView tvName;
    private ExerciseEntity mItem;

    /**
     * Private, so instances come only from inflate.
     */
    private TicketCustomExerciseBinding(View root) {
        super(root);
        ivExercise = root.findViewById(R.id.iv_exercise);
        tvName = root.findViewById(R.id.tv_name);
    }

    public static TicketCustomExerciseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ticket_custom_exercise, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketCustomExerciseBinding(root);
    }

    public ExerciseEntity getItem() { return mItem; }
    /**
     * Only stores the item; the views change when executeBindings runs.
     */
    public void setItem(ExerciseEntity item) { mItem = item; }

    @Override
    protected void executeBindings() {
        final ExerciseEntity item = mItem;
        tvName.setText(item != null ? item.getName() : null);
        // The animation loads only with an item, so a null item leaves the previous image on the
        // view.
        if (item != null) BindingAdaptersKt.loadAnimation(ivExercise, item.getId());
        // A null item also removes the row click, through bindRowClick.
        bindRowClick(item);
    }
}
