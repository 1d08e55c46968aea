/*
 * Contract for turning a value of type T into log text; implementations may return null.
 */
package com.tordevia.log;

import org.jetbrains.annotations.Nullable;

/**
 * 日志格式化接口
 */
public interface HiLogFormatter<T> {
    @Nullable
    String format(T data);
}
