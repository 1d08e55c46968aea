/*
 * One material file entry of the kind held by AuthorizationDetailBean.point_material_list. It has
 * a nullable name, type, URL and id, all strings. @Keep protects the snake_case field names that
 * the mapping relies on.
 */
package com.tordevia.main.bean;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PointMaterialBean {
    @Nullable
    private String file_name;
    /**
     * The type is a free-form string, so checks against it must handle null and unexpected text.
     */
    @Nullable
    private String file_type;
    @Nullable
    private String file_url;
    @Nullable
    private String id;

    @Nullable
    public final String getFile_name() {
        return file_name;
    }

    public final void setFile_name(@Nullable String file_name) {
        this.file_name = file_name;
    }

    @Nullable
    public final String getFile_type() {
        return file_type;
    }

    public final void setFile_type(@Nullable String file_type) {
        this.file_type = file_type;
    }

    @Nullable
    public final String getFile_url() {
        return file_url;
    }

    public final void setFile_url(@Nullable String file_url) {
        this.file_url = file_url;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
