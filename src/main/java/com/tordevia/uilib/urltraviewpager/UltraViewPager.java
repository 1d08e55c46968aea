/*
 * Puts an inner ViewPager, built in code and filling this RelativeLayout, in front of the caller's
 * adapter through LoopAdapter. Every pager position is reduced modulo the real page count before
 * it reaches the real adapter or the dots. A main-thread Handler drives auto-scroll by reposting a
 * single Runnable: it starts on attach or in setAutoScroll and is removed on detach. initIndicator
 * only creates the dots view. It becomes a child when its build() calls attachIndicator, which
 * also syncs the dot count and the current dot.
 */
package com.tordevia.uilib.urltraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager: a ViewPager that can loop (the adapter's pages repeated infiniteRatio times, starting
 * in the middle), scroll on its own every autoScroll milliseconds, and show a row of page dots
 * (initIndicator, then getIndicator() to style it and build()).
 */
public class UltraViewPager extends RelativeLayout {

    public enum ScrollMode {
        HORIZONTAL
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UltraViewPagerIndicator indicator;
    private PagerAdapter realAdapter;
    private int infiniteRatio = 1;
    private boolean infiniteLoop;
    private boolean autoMeasureHeight;
    private int autoScrollInterval;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // With fewer than two pages nothing moves, but the Runnable still reposts itself
            // below, so scrolling resumes once more pages exist.
            if (adapter != null && adapter.getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // At the last position it wraps to 0 with a smooth scroll. For example, 5 pages
                // looped 100 times and started at 250 wrap after 250 ticks.
                viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
            }
            // Reposts every time it runs; only a removeCallbacks call stops the chain.
            handler.postDelayed(this, autoScrollInterval);
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // View state saving and fragment pager adapters key on the container id, so the pager
        // built in code is given one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    // A position from the looped adapter is reduced to a real page index; for
                    // example, 252 with 5 pages lights dot 2.
                    indicator.setCurrent(realPosition(position));
                }
            }
        });
    }

    public void setScrollMode(ScrollMode mode) {
        // only horizontal paging
    }

    public void setInfiniteRatio(int ratio) {
        // Ratios below 1 become 1. setAdapter reads the ratio to pick its start page, so set the
        // ratio before setAdapter or setInfiniteLoop.
        infiniteRatio = Math.max(1, ratio);
    }

    public void setAutoMeasureHeight(boolean auto) {
        autoMeasureHeight = auto;
        requestLayout();
    }

    public void setInfiniteLoop(boolean loop) {
        infiniteLoop = loop;
        if (realAdapter != null) {
            // Wraps the adapter again, so the pager sees the new page count and, when looping,
            // moves to the middle start page.
            setAdapter(realAdapter);
        }
    }

    /** Scrolls to the next page every intervalMillis while attached. */
    public void setAutoScroll(int intervalMillis) {
        autoScrollInterval = intervalMillis;
        // Cancels any pending tick first, so changing the interval never leaves two chains
        // running.
        handler.removeCallbacks(autoScroll);
        // When the view is not attached, the interval is only stored and onAttachedToWindow starts
        // the chain. A value of zero or below just stops it.
        if (intervalMillis > 0 && isAttachedToWindow()) {
            handler.postDelayed(autoScroll, intervalMillis);
        }
    }

    public void setAdapter(PagerAdapter adapter) {
        realAdapter = adapter;
        // A new LoopAdapter is made on each call; null clears the pager.
        viewPager.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        if (adapter != null && infiniteLoop && adapter.getCount() > 0) {
            // Integer halving keeps the start page a multiple of the count, so it shows real page
            // 0. For example, count 5 starts at 250 with ratio 100, at 5 with ratio 3, and at 0
            // with ratio 1.
            int middle = adapter.getCount() * (infiniteRatio / 2);
            viewPager.setCurrentItem(middle, false);
        }
        if (indicator != null) {
            indicator.setCount(adapter == null ? 0 : adapter.getCount());
            indicator.setCurrent(realPosition(viewPager.getCurrentItem()));
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void initIndicator() {
        if (indicator == null) {
            indicator = new UltraViewPagerIndicator(getContext(), this);
        }
    }

    public UltraViewPagerIndicator getIndicator() {
        return indicator;
    }

    void attachIndicator(UltraViewPagerIndicator view, LayoutParams params) {
        // A repeated build() only replaces the layout params, so the dots are never added twice.
        if (view.getParent() == null) {
            addView(view, params);
        } else {
            view.setLayoutParams(params);
        }
        // Brings the dots up to date with an adapter that was set before build() was called.
        view.setCount(realAdapter == null ? 0 : realAdapter.getCount());
        view.setCurrent(realPosition(viewPager.getCurrentItem()));
    }

    private int realPosition(int position) {
        int count = realAdapter == null ? 0 : realAdapter.getCount();
        // With no adapter or no pages, every position maps to 0 instead of dividing by zero.
        return count == 0 ? 0 : position % count;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollInterval > 0) {
            // Removes any pending tick before posting, so a reattach starts exactly one chain.
            handler.removeCallbacks(autoScroll);
            handler.postDelayed(autoScroll, autoScrollInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain on detach, so the handler holds no pending tick for a detached view.
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (autoMeasureHeight && viewPager.getChildCount() > 0) {
            int tallest = 0;
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                // Each page gets this view's width spec and an unbounded height, so it reports its
                // natural height. Only the pages the ViewPager currently holds as children are
                // counted.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
            // Forces this view to the tallest page's height. The inner pager fills this view, so
            // it takes the same height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(tallest, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The real adapter's pages, repeated infiniteRatio times when looping. */
    private class LoopAdapter extends PagerAdapter {
        private final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Forwards the change, so notifyDataSetChanged on the caller's adapter also
                    // updates the pager's page count.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            int count = real.getCount();
            // Looping needs at least two pages. For example, 3 pages with ratio 4 give 12
            // positions, and position 7 maps to page 1.
            return infiniteLoop && count > 1 ? count * infiniteRatio : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Creation and destruction both go to the real adapter at the reduced index, so one
            // real page can back many looped positions.
            return real.instantiateItem(container, realPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.destroyItem(container, realPosition(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }
    }
}
