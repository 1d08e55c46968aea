/*
 * Works in two passes over the same startsGroup test. getItemOffsets pushes each group-opening row
 * down by the strip height, and onDraw fills that gap with a background bar and the tag text. Both
 * read the list passed in or set through setDatas, indexed by adapter position, so that list has
 * to match the adapter's items.
 */
package com.tencent.qcloud.tim.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.imcommon.service.ISuspensionInterface;

import java.util.List;

/**
 * The header strip of an indexed list: above the first item of each tag (and of the list) it draws
 * the tag, for items that show one (isShowSuspension).
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes are turned into pixels once, here: 30 dp and 16 dp at density 3 give 90 px and 48 px.
     */
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mBgPaint.setColor(Color.parseColor("#FFF5F5F5"));
        mTextPaint.setColor(Color.parseColor("#FF999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * Only swaps the list and returns this for chaining; nothing is redrawn here.
     */
    public SuspensionDecoration setDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    /** Whether the item at this position opens a group of its tag. */
    private boolean startsGroup(int position) {
        // Covers NO_POSITION (-1), which getChildAdapterPosition returns for a view that is being
        // removed.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // Only the previous item's tag is compared. Tags A, A, B open groups at 0 and 2, and a
        // previous item that shows no strip but has the same tag still suppresses this one.
        return position == 0 || mDatas.get(position - 1) == null
                || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, mBgPaint);
                // With a 90 px strip and 42 px text above a row at y=500, the bar spans 410 to 500
                // and the baseline sits at 500 - 45 + 14 = 469, which roughly centres the text.
                c.drawText(mDatas.get(position).getSuspensionTag(), parent.getPaddingLeft() + mPaddingLeft,
                        bottom - mTitleHeight / 2f + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
    }
}
