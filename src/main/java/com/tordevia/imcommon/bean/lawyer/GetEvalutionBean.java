/*
 * Read-only: the fields have only getters, so deserialization fills them. createtime stays the
 * string it was received as and is not parsed.
 */
package com.tordevia.imcommon.bean.lawyer;

import java.io.Serializable;

/**
 * One evaluation of a lawyer: what was written, by whom, when.
 */
public class GetEvalutionBean implements Serializable {
    private String content;
    private String name;
    private String createtime;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }
}
