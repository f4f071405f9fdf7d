/*
 * Binds one tip row from a tip-with-detail model. executeBindings takes the tip inside the model,
 * writes its title, loads its image and applies the localized title by tip id. It then sets a row
 * click that hands over the whole model.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipWithDetailModel;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.models.TipsEntity;
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils.BindingAdaptersKt;

/** Binding of ticket_tip: the tip's image and localized title. */
public class TicketTipBinding extends ClickableRowBinding {
    public final ImageView ivTip;
    public final TextView tvTitle;
    private TipWithDetailModel mItem;

    private TicketTipBinding(View root) {
        super(root);
        ivTip = root.findViewById(R.id.iv_tip);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static TicketTipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_tip, parent, false);
        if (attachToParent) parent.addView(root);
        return new TicketTipBinding(root);
    }

    public TipWithDetailModel getItem() { return mItem; }
    /**
     * Only stores the model; the views change when executeBindings runs.
     */
    public void setItem(TipWithDetailModel item) { mItem = item; }

    @Override
    protected void executeBindings() {
        final TipWithDetailModel item = mItem;
        // The trailing ad slot that MainActivity adds has a null tip, so its row gets no title and
        // no new image.
        TipsEntity tip = item != null ? item.getTipsModel() : null;
        tvTitle.setText(tip != null ? tip.getTitle() : null);
        if (tip != null) {
            BindingAdaptersKt.loadImageFromUrl2(ivTip, tip.getImage());
            BindingAdaptersKt.tipLocalizedName(tvTitle, tip.getId());
        }
        // The click is bound whenever the model is non-null, even with no tip; MainActivity then
        // ignores it because the detail is null.
        bindRowClick(item);
    }
}
