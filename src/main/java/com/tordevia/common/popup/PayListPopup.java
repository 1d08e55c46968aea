/*
 * Shows a pay sheet: a title, a price and a list of pay ways, where the chosen row is marked with
 * state 1, plus commit and close buttons that report to a PayListOnclick. The constructor inflates
 * the layout, and onViewCreated wires the list and the buttons. The caller then sets the listener,
 * the price, an optional preferred type and finally the list through updateAdapter. Tapping a row
 * calls choose; commit looks up the marked row with chosen and passes it on.
 */
package com.tordevia.common.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.callback.NoDoubleClickListener;
import com.tordevia.common.R;
import com.tordevia.common.bean.PayListEntity;
import com.tordevia.common.item.PayItem;
import com.tordevia.common.listener.PayListOnclick;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The pay sheet: a title, the amount, the ways to pay (one chosen at a time: state 1) and a button
 * that hands the chosen way to the PayListOnclick; the close icon calls its onCloseClick. Unless
 * setType names a way (by its type) to choose first, the first way is chosen when the list is set.
 */
public class PayListPopup extends BasePopupWindow {
    /**
     * Zero is the default and marks the first way. An entity whose own type is 0 is then marked
     * too, since updateAdapter also compares types.
     */
    private static final int TYPE_FIRST = 0;

    /**
     * The popup's own list of the ways, read by choose and chosen. The adapter rows wrap these
     * same entity objects, so a state change shows after a notify.
     */
    private final List<PayListEntity> payList = new ArrayList<>();
    private DefaultAdapter adapter;
    private TextView tvPrice;
    private PayListOnclick payListOnclick;
    private int type = TYPE_FIRST;

    public PayListPopup(Context context, int width, int height, String title) {
        super(context, width, height);
        setContentView(R.layout.popup_pay_list);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        tvPrice = contentView.findViewById(R.id.tv_price);
        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        adapter = new DefaultAdapter(context instanceof Activity ? (Activity) context : null);
        rvList.setAdapter(adapter);
        // Close only reports to the listener; nothing here dismisses the popup, and with no
        // listener the tap does nothing.
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (payListOnclick != null) {
                payListOnclick.onCloseClick(v);
            }
        });
        contentView.findViewById(R.id.rtv_commit).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no marked way, or no listener, the tap is ignored.
                PayListEntity chosen = chosen();
                if (payListOnclick != null && chosen != null) {
                    payListOnclick.onCommitClick(v, chosen);
                }
            }
        });
    }

    public void setPayListOnclick(PayListOnclick payListOnclick) {
        this.payListOnclick = payListOnclick;
    }

    /**
     * Needs onViewCreated to have run, since tvPrice is assigned there. The price is rounded
     * HALF_UP to two places, so 12.345 shows as ¥12.35 and 5 as ¥5.00; toPlainString keeps large
     * values out of exponent form.
     */
    public void setPrice(BigDecimal price) {
        tvPrice.setText("¥" + price.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** The way (PayListEntity type) chosen when the list is set; 0 (or no call) chooses the first way. */
    public void setType(int type) {
        // Only updateAdapter reads this, so call it before the list is set; a later call changes
        // no row.
        this.type = type;
    }

    /**
     * Copies the list, then marks rows: with type 0 the first way gets state 1, otherwise each way
     * whose type equals type does. For example, type 2 over ways of types 1 and 2 marks only the
     * second. If no way has type 2, none is marked and commit does nothing until the user taps
     * one.
     */
    public void updateAdapter(List<PayListEntity> list) {
        payList.clear();
        payList.addAll(list);
        for (int i = 0; i < payList.size(); i++) {
            PayListEntity entity = payList.get(i);
            boolean first = type == TYPE_FIRST && i == 0;
            entity.setState(first || entity.getType() == type ? 1 : 0);
        }
        // The rows are rebuilt from scratch and added without notifying, then one
        // notifyDataSetChanged refreshes the whole list.
        adapter.getItemList().clear();
        for (PayListEntity entity : payList) {
            adapter.addItemNoNotify(new PayItem(entity, new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    choose(entity);
                }
            }));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares by identity, so only the tapped entity gets state 1 and every other gets 0.
     */
    private void choose(PayListEntity entity) {
        for (PayListEntity e : payList) {
            e.setState(e == entity ? 1 : 0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first way in list order with a non-zero state, or null when none is marked.
     */
    private PayListEntity chosen() {
        for (PayListEntity e : payList) {
            if (e.getState() != 0) {
                return e;
            }
        }
        return null;
    }
}
