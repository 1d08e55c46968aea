/*
 * The base defaults are tag HiLog, enabled, no thread line, no JSON parser and an empty printer
 * list. A config that overrides nothing therefore prints nowhere, and subclasses override only
 * what they change.
 */
package com.tordevia.log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * HiLog 的配置：全局 tag、是否输出、是否带线程信息、对象转 JSON 的解析器、输出到哪些打印器
 */
public abstract class HiLogConfig {

    /**
     * 把日志里的对象转成 JSON 文本
     */
    public interface JsonParser {
        @Nullable
        String toJson(@Nullable Object src);
    }

    @NotNull
    public String getGlobalTag() {
        return "HiLog";
    }

    public boolean enable() {
        return true;
    }

    public boolean includeThread() {
        return false;
    }

    @Nullable
    public JsonParser injectJsonParser() {
        return null;
    }

    @NotNull
    public HiLogPrinter[] printers() {
        return new HiLogPrinter[0];
    }
}
