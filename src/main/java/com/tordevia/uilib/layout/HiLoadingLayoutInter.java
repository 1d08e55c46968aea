/*
 * Defines the contract for a layout that switches between loading, empty, error, custom and
 * content states, which are identified by the ints 1 to 5. The text and image setters return
 * HiLoadingLayout, so calls can be chained. showState selects a state. setStateView and
 * setStateVisible act on one state's view. The nested Companion repeats the same five numbers as
 * static fields and exposes a single instance.
 */
package com.tordevia.uilib.layout;

import android.view.View;

import androidx.annotation.DrawableRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HiLoadingLayoutInter {

    /**
     * These are the ints to pass to showState, setStateView and setStateVisible. Any other value
     * is outside the declared set.
     */
    int TYPE_LOADING = 1;
    int TYPE_EMPTY = 2;
    int TYPE_ERROR = 3;
    int TYPE_CUSTOM = 4;
    int TYPE_CONTENT = 5;




    @NotNull
    HiLoadingLayout setErrorText(@NotNull String text);

    @NotNull
    HiLoadingLayout setErrorImage(@DrawableRes int resId);



    @NotNull
    HiLoadingLayout setEmptyTitle(@NotNull String text);

    @NotNull
    HiLoadingLayout setEmptyMessage(@NotNull String text);

    @NotNull
    HiLoadingLayout setEmptyImage(@DrawableRes int resId);


    @NotNull
    HiLoadingLayout setLoadingText(@NotNull String text);

    @NotNull
    HiLoadingLayout setLoadingImage(@DrawableRes int resId);

    @NotNull
    HiLoadingLayout setEmptyButtonText(@NotNull String text);

    @NotNull
    HiLoadingLayout setErrorButtonText(@NotNull String text);

    @NotNull
    HiLoadingLayout setLoadingButtonText(@NotNull String text);

    @NotNull
    HiLoadingLayout setExtras(@NotNull Map<String, Object> extras);

    /**
     * Takes one of the TYPE_ values, from TYPE_LOADING = 1 to TYPE_CONTENT = 5.
     */
    void showState(int state);

    @Nullable
    HiLoadConfig getLoadConfig();

    void setStateView(int state, @NotNull View view);

    void setStateVisible(int state, boolean visible);

    /**
     * The three listener setters take separate types. HiSimpleLoadListener extends HiLoadListener
     * with start and end hooks.
     */
    void setLoadListener( @NotNull HiLoadListener listener);

    void setOnEmptyListener( @NotNull HiEmptyListener listener);

    void setSimpleLoadListener( @NotNull HiSimpleLoadListener listener);

    void hideLoading();

    /**
     * Interface fields are implicitly static and final, so this points at the one Companion built
     * in its static block.
     */
    @NotNull
    Companion INSTANCE = Companion.INSTANCE;

    /**
     * Its constants must keep the same numbers as the interface constants above, because callers
     * may use either set.
     */
    final class Companion {
        public static final int TYPE_LOADING = 1;
        public static final int TYPE_EMPTY = 2;
        public static final int TYPE_ERROR = 3;
        public static final int TYPE_CUSTOM = 4;
        public static final int TYPE_CONTENT = 5;
        public static final HiLoadingLayoutInter.Companion INSTANCE;

        static {
            INSTANCE = new HiLoadingLayoutInter.Companion();
        }
    }


    /**
     * Has no members and is kept at runtime, so it can be found by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Flavour {

    }
}
