/*
 * Wraps one HomePage value. @Expose with serialize and deserialize both false keeps it out of JSON
 * only when Gson is built with excludeFieldsWithoutExposeAnnotation. Otherwise the annotation has
 * no effect.
 */
package com.tordevia.main.bean;

import com.tordevia.main.enums.HomePage;
import com.google.gson.annotations.Expose;

import org.jetbrains.annotations.Nullable;

public final class HomeBottomMenuBean {
    @Expose(
            serialize = false,
            deserialize = false
    )
    @Nullable
    private HomePage homePage;

    @Nullable
    public final HomePage getHomePage() {
        return this.homePage;
    }

    public final void setHomePage(@Nullable HomePage homePage) {
        this.homePage = homePage;
    }
}
