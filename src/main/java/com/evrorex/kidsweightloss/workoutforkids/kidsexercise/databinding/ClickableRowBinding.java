package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.interfaces.ItemClickListener;

/** What the clickable row bindings share: their listener and position variables and the row click. */
public abstract class ClickableRowBinding extends ViewDataBinding {
    private ItemClickListener mListener;
    private int mPosition;

    protected ClickableRowBinding(View root) {
        super(root);
    }

    public ItemClickListener getListener() { return mListener; }
    public void setListener(ItemClickListener listener) { mListener = listener; }
    public int getPosition() { return mPosition; }
    public void setPosition(int position) { mPosition = position; }

    /** A click on the row hands (position, data) to the listener; without either the row is not clickable. */
    protected void bindRowClick(Object data) {
        final ItemClickListener listener = mListener;
        final int position = mPosition;
        getRoot().setOnClickListener(listener == null || data == null ? null : v -> listener.onItemClicked(position, data));
    }
}
