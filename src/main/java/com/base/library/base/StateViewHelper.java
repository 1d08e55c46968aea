/*
 * Switches a content view between itself and an empty view without the caller changing its layout.
 * On the first showEmpty the target is moved out of its parent into a StateFrame placed at the
 * same index with the same layout params, and the empty view is added on top of it. showContent
 * only flips visibilities. One helper keeps one empty view, inflated once.
 */
package com.base.library.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays the library's empty view (layout_empty) over a content view, and takes it off again: the
 * content view is put once into a FrameLayout that takes its place in its parent.
 */
class StateViewHelper {
    private View stateView;

    void showEmpty(View target, int layoutId) {
        if (target == null) {
            return;
        }
        FrameLayout frame = wrap(target);
        if (frame == null) {
            return;
        }
        if (stateView == null) {
            stateView = LayoutInflater.from(target.getContext()).inflate(layoutId, frame, false);
            frame.addView(stateView);
        }
        stateView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the target's size, so the frame, and the empty view inside it, keep the
        // content's space.
        target.setVisibility(View.INVISIBLE);
    }

    void showContent(View target) {
        if (stateView != null) {
            stateView.setVisibility(View.GONE);
        }
        if (target != null) {
            target.setVisibility(View.VISIBLE);
        }
    }

    private FrameLayout wrap(View target) {
        // The StateFrame type marks a target that is already wrapped, so later calls reuse that
        // frame instead of nesting new ones.
        if (target.getParent() instanceof StateFrame) {
            return (FrameLayout) target.getParent();
        }
        // A detached target, or one whose parent is not a ViewGroup, can't be wrapped, and
        // showEmpty then does nothing.
        if (!(target.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        // The target's params are read before removal and given to the frame, so the frame takes
        // the target's place and size, while the target fills the frame.
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeViewAt(index);
        StateFrame frame = new StateFrame(target);
        frame.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, lp);
        return frame;
    }

    private static class StateFrame extends FrameLayout {
        StateFrame(View content) {
            super(content.getContext());
            setId(View.generateViewId());
        }
    }
}
