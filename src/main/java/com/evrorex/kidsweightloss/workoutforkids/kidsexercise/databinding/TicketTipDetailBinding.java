/*
 * Binds one detail of a tip. executeBindings writes the title and description from the entity.
 * When there is an entity, it also loads the image by URL and applies the localized description by
 * id. Unlike the row bindings, it extends ViewDataBinding directly, so it sets no click.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsDetailEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_tip_detail: image, title and localized description of one tip detail. */
public class TicketTipDetailBinding extends ViewDataBinding {
    public final ImageView ivTip;
    public final TextView tvTitle;
    public final TextView tvDescription;
    private TipsDetailEntity mItem;
    private int mPosition;

    private TicketTipDetailBinding(View root) {
        super(root);
        ivTip = root.findViewById(R.id.iv_tip);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDescription = root.findViewById(R.id.tv_description);
    }

    public static TicketTipDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.ticket_tip_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketTipDetailBinding(root);
    }

    public TipsDetailEntity getItem() { return mItem; }
    /**
     * Only stores the entity; the views change when executeBindings runs.
     */
    public void setItem(TipsDetailEntity item) { mItem = item; }
    public int getPosition() { return mPosition; }
    public void setPosition(int position) { mPosition = position; }

    @Override
    protected void executeBindings() {
        final TipsDetailEntity item = mItem;
        tvTitle.setText(item != null ? item.getTitle() : null);
        // A null item clears both texts and skips the image and the localization.
        tvDescription.setText(item != null ? item.getDescription() : null);
        if (item != null) {
            // Uses loadImageFromUrl, while the tip row uses loadImageFromUrl2.
            BindingAdaptersKt.loadImageFromUrl(ivTip, item.getImage());
            // Runs after the plain description is set, so any text it sets replaces that
            // description.
            BindingAdaptersKt.tipDescLocalizedName(tvDescription, item.getId());
        }
    }
}
