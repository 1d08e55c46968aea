/*
 * Callbacks for committing a chosen pay list entry or closing the view.
 */
package com.tordevia.common.listener;

import android.view.View;

import com.tordevia.common.bean.PayListEntity;

public interface PayListOnclick {
    void onCommitClick(View view, PayListEntity payListEntity);
    void onCloseClick(View view);

}
