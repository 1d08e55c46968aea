/*
 * A list popup whose rows are copied by setData into the adapter's own list. mChosen holds the
 * index of the tinted row, and both setData and a tap change it and redraw the list. A tap reports
 * the row's GroupApply and index to the listener, and any dismissal of the popup calls the
 * listener's dismiss.
 */
package com.tencent.qcloud.tim.uikit.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.bean.GroupApply;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.viewholder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The join list's status filter: one row a status, the chosen one tinted; a row tapped becomes the
 * chosen one and goes to the listener, which is also told when the popup closes.
 */
public class JoinerGroupStatusPopup extends BasePopupWindow {

    public interface JoinerItemCLick {
        void itemClick(GroupApply bean, int position);

        void dismiss();
    }

    private JoinerItemCLick mItemClick;
    /**
     * Index of the tinted row, or -1 for none; -1 matches no position, so no row is tinted.
     */
    private int mChosen = -1;
    private final RecyclerCommonAdapter<GroupApply> mAdapter;

    public JoinerGroupStatusPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.popup_joiner_group_status);
        RecyclerView list = findViewById(R.id.rv_status);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(mAdapter = new RecyclerCommonAdapter<GroupApply>(context, R.layout.item_drop_down, new ArrayList<>()) {
            @Override
            public void convert(RecyclerViewHolder holder, GroupApply item, int position) {
                TextView text = holder.getView(R.id.tv_text);
                text.setText(item.getDesc());
                // For example, after setData with chooseFirst and three statuses, row 0 gets
                // c_006EDC and rows 1 and 2 get color_666666.
                text.setTextColor(ContextCompat.getColor(context, position == mChosen ? R.color.c_006EDC : com.tordevia.utils.R.color.color_666666));
            }
        });
        mAdapter.setOnItemClickListener((view, holder, position) -> {
            mChosen = position;
            // The whole list is redrawn so the previously chosen row loses its tint while the new
            // one gains it.
            mAdapter.notifyDataSetChanged();
            if (mItemClick != null) {
                mItemClick.itemClick(mAdapter.getDatas().get(position), position);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mItemClick != null) {
                    mItemClick.dismiss();
                }
            }
        });
    }

    public void setJoinerItemCLick(JoinerItemCLick itemClick) {
        mItemClick = itemClick;
    }

    /** The statuses to offer; with chooseFirst the first one shows as chosen. */
    public void setData(List<GroupApply> data, boolean chooseFirst) {
        // With an empty list and chooseFirst, mChosen is 0 but no row exists, so nothing is
        // tinted; a null list makes addAll throw NullPointerException.
        mChosen = chooseFirst ? 0 : -1;
        mAdapter.getDatas().clear();
        mAdapter.getDatas().addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
