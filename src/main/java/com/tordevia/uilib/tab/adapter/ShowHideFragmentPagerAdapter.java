/*
 * Implements a ViewPager adapter that keeps pages alive by hiding and showing fragments instead of
 * removing them. Each fragment is tagged "android:switcher:<containerId>:<itemId>", and its
 * position is recorded in mFragmentPosition when it is instantiated. Once more than cashSize
 * fragments are tracked, each destroyItem call prunes one fragment that sits outside the offscreen
 * window. All changes go into one transaction, opened lazily by instantiateItem, destroyItem or
 * setPrimaryItem and committed in finishUpdate. mBehavior decides whether only the current page is
 * resumed or whether the legacy visibility hint is used.
 */
package com.tordevia.uilib.tab.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ShowHideFragmentPagerAdapter extends PagerAdapter {
    /**
     * In this mode pages that are not current are capped at STARTED, and the current page is
     * RESUMED.
     */
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;
    @Deprecated
    public static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    private final FragmentManager mFragmentManager;
    /**
     * Sets the limit on tracked fragments. Pruning begins only when the map holds more than this
     * number.
     */
    private final int cashSize;
    /**
     * Holds the pending transaction shared across one update pass. It is null between passes.
     */
    private FragmentTransaction mCurTransaction = null;

    private Fragment mCurrentPrimaryItem = null;
    private final int mBehavior;

    /**
     * Entries are added or overwritten by instantiateItem and removed only when removeFragment
     * prunes a fragment. Hiding keeps the entry.
     */
    private final Map<Fragment, Integer> mFragmentPosition = new HashMap<>();

    @Deprecated
    public ShowHideFragmentPagerAdapter(@NonNull FragmentManager fm) {
        // Defaults to a cap of 999 and the legacy visibility-hint behaviour.
        this(fm, 999);
    }

    @Deprecated
    public ShowHideFragmentPagerAdapter(@NonNull FragmentManager fm, int cashSize) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, cashSize);
    }

    public ShowHideFragmentPagerAdapter(@NonNull FragmentManager fm, @Behavior int behavior, int cashSize) {
        mFragmentManager = fm;
        mBehavior = behavior;
        this.cashSize = cashSize;
    }

    /**
     * For example, view id 7 and item id 3 give "android:switcher:7:3".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @NonNull
    public abstract Fragment getItem(int position);

    /**
     * Changing the returned id changes the tag, so an existing fragment is found again only under
     * the same id.
     */
    public long getItemId(int position) {
        return position;
    }

    //默认Fragment不需要销毁的position
    public abstract List<Integer> noDestroyPositions();

    /**
     * Walks mFragmentManager.getFragments() recursively from the given index and stops at the
     * first fragment it removes or at the end of the list. It needs mCurTransaction to be open.
     */
    private void removeFragment(ViewPager pager, int index) {
        if (index <= mFragmentManager.getFragments().size() - 1) {
            Fragment fragment = mFragmentManager.getFragments().get(index);
            Integer position = mFragmentPosition.get(fragment);
            // A fragment this adapter did not position is skipped and the walk goes on.
            if (position == null || noDestroyPositions().contains(position)) {
                removeFragment(pager, index + 1);
                return;
            }
            // Keeps fragments within the offscreen limit of the current item. With current 5 and
            // limit 1, positions 4 to 6 stay and position 2 is removed.
            if (position < pager.getCurrentItem() - pager.getOffscreenPageLimit() ||
                    position > pager.getCurrentItem() + pager.getOffscreenPageLimit()) {
                // The removal is only staged here and applied when finishUpdate commits. The map
                // shrinks by one right away.
                mCurTransaction.remove(fragment);
                mFragmentPosition.remove(fragment);
                if (fragment == mCurrentPrimaryItem) {
                    mCurrentPrimaryItem = null;
                }
                return;
            }
            removeFragment(pager, index + 1);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Once over the cap, this destroy call also prunes one far fragment; the passed one is
        // hidden unless it was the one removed.
        if (mFragmentPosition.size() > cashSize && container instanceof ViewPager) {
            removeFragment((ViewPager) container, 0);
            if (!mFragmentPosition.containsKey(fragment)) {
                return;
            }
        }
        mCurTransaction.hide(fragment);
        // Clearing the primary lets setPrimaryItem treat the next fragment as a new one.
        if (fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            // The commit runs synchronously and does not throw after state has been saved.
            // Resetting the field makes the next pass open a new transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Nullable
    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    /**
     * Uses fragmentId directly as the item id, so it matches only when that equals getItemId of
     * some position. Otherwise it returns null.
     */
    public Fragment getFragmentById(int container, int fragmentId) {
        String name = makeFragmentName(container, fragmentId);
        return mFragmentManager.findFragmentByTag(name);
    }

    public Fragment getFragmentByPosition(int containerId, int position) {
        // Matches the tag instantiateItem used when containerId is the pager's id.
        String name = makeFragmentName(containerId, getItemId(position));
        return mFragmentManager.findFragmentByTag(name);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        // An existing fragment is added again if it is not added, attached if it is detached, or
        // otherwise shown, which undoes the hide from destroyItem.
        if (fragment != null) {
            if (!fragment.isAdded()) {
                mCurTransaction.add(container.getId(), fragment,
                        makeFragmentName(container.getId(), itemId));
            } else if (fragment.isDetached()) {
                mCurTransaction.attach(fragment);
            } else {
                mCurTransaction.show(fragment);
            }
        } else {
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment, name);
        }
        // Records the position that removeFragment later compares against the offscreen window.
        mFragmentPosition.put(fragment, position);
        // A page that is not primary starts with its menu hidden, and is either capped at STARTED
        // or marked not visible, depending on mBehavior.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (mCurTransaction == null) {
                        mCurTransaction = mFragmentManager.beginTransaction();
                    }
                    mCurTransaction.setMaxLifecycle(mCurrentPrimaryItem, Lifecycle.State.STARTED);
                } else {
                    mCurrentPrimaryItem.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (mBehavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (mCurTransaction == null) {
                    mCurTransaction = mFragmentManager.beginTransaction();
                }
                mCurTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // The container id is part of every tag, so a pager without an id cannot have its
        // fragments found again.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    /**
     * Limits the behaviour argument to the two constants. The source retention means only lint
     * checks it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            BEHAVIOR_SET_USER_VISIBLE_HINT,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    })
    public @interface Behavior {
    }
}
