package com.tordevia.base.printer.lld.httpStream;

import com.tordevia.base.printer.lld.http.ErrorResult;

import org.jetbrains.annotations.NotNull;

/**
 * HttpStream 流式接口数据监听者
 */
public interface HttpStreamEventListener {
    /**
     * 请求数据内容
     *
     * @param data HttpStreamEntity
     */
    void onDataStreamReceive(@NotNull HttpStreamEntity data);

    /**
     * 请求数据错误
     *
     * @param err 错误
     */
    void onFailure(@NotNull ErrorResult err);
}
