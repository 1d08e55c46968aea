/*
 * Stand-in for Tencent's IM UI kit (TUIKit, com.tencent.qcloud.tim.uikit): the kit is not served by
 * any registry reached here, and it runs on the IM SDK, itself stood in for (stubs/com/tencent/imsdk).
 * Only the members the project calls, written from its callers. (The kit's index bar: no index-bar
 * package is served here.)
 */
package com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordevia.imcommon.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The side index of a contact list: the letters A-Z and "#" (or, with the real index, only the tags
 * the data holds). Touching a letter shows it in the hint view and scrolls the list to the first
 * item of that tag. setSourceDatas gives each item its tag (the first letter of its target, "#" for
 * anything else) and sorts the items by tag, "#" last.
 */
public class IndexBar extends View {
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final List<String> mIndexDatas = new ArrayList<>(ALL);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private boolean isNeedRealIndex;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#FF666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public IndexBar setPressedShowTextView(TextView view) {
        mPressedShowTextView = view;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager manager) {
        mLayoutManager = manager;
        return this;
    }

    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        mSourceDatas = datas;
        if (datas != null) {
            for (BaseIndexPinyinBean bean : datas) {
                bean.setBaseIndexTag(tagOf(bean.getTarget()));
            }
            Collections.sort(datas, (a, b) -> {
                int ia = ALL.indexOf(a.getBaseIndexTag());
                int ib = ALL.indexOf(b.getBaseIndexTag());
                return ia != ib ? Integer.compare(ia, ib)
                        : String.valueOf(a.getTarget()).compareTo(String.valueOf(b.getTarget()));
            });
            mIndexDatas.clear();
            for (String tag : ALL) {
                if (!isNeedRealIndex || hasTag(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        }
        return this;
    }

    /**
     * Only the target's first character is used, and only if it is A-Z, so a name that starts with
     * a Chinese character gets "#" here. The kit's index bar differs: it turns the target into
     * pinyin first and tags the item by that pinyin's first letter.
     */
    private static String tagOf(String target) {
        if (target == null || target.isEmpty()) {
            return "#";
        }
        String first = target.substring(0, 1).toUpperCase(Locale.ROOT);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    private boolean hasTag(String tag) {
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            if (tag.equals(bean.getBaseIndexTag())) {
                return true;
            }
        }
        return false;
    }

    private int positionOf(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) {
            return;
        }
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + cell * (i + 0.75f), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
                int index = (int) ((event.getY() - getPaddingTop()) / cell);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                int position = positionOf(tag);
                if (position >= 0 && mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            default:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }
}
