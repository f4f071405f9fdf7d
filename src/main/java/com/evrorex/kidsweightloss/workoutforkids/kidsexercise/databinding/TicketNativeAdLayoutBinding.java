/*
 * Holds the frame of a native ad row. Nothing is bound from data, so the frame's content and
 * visibility are set by the code that loads an ad into it. loadNativeAd, for example, replaces the
 * frame's children and switches it between VISIBLE and GONE.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;

/** Binding of ticket_native_ad_layout: the frame a native ad is put into. */
public class TicketNativeAdLayoutBinding extends ViewDataBinding {
    public final FrameLayout adFrame;

    private TicketNativeAdLayoutBinding(View root) {
        super(root);
        adFrame = root.findViewById(R.id.ad_frame);
    }

    public static TicketNativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_native_ad_layout, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketNativeAdLayoutBinding(root);
    }

    /**
     * Empty because the row has no variables to bind.
     */
    @Override
    protected void executeBindings() {
    }
}
