/*
 * Collects written text in an unsynchronized StringBuilder sized by the constructor argument;
 * toString returns everything written so far. close and flush do nothing, so the writer stays
 * usable after close.
 */
package com.alivc.rtc.util;

import java.io.Serializable;
import java.io.Writer;

/**
 * 在StringWriter的基础上改用不加锁的StringBuilder()
 */
public class StringBuilderWriter extends Writer implements Serializable {

    private final StringBuilder builder;

    public StringBuilderWriter(int size){
        this.builder = new StringBuilder(size);
    }

    @Override
    public Writer append(char c) {
        this.builder.append(c);
        return this;

    }

    @Override
    public void close() {

    }

    @Override
    public void flush() {

    }

    @Override
    public void write(String cbuf) {
       // A null string is ignored here, while append(CharSequence) passes null to StringBuilder,
       // which adds the text "null".
       if (cbuf != null) {
           builder.append(cbuf);
        }
    }

    public Writer append(CharSequence csq){
        builder.append(csq);
        return this;

    }

    /**
     * A null array is ignored; an off or len outside the array makes StringBuilder throw.
     */
    public void write(char[] cbuff, int off, int len){
        if (null != cbuff){
            builder.append(cbuff, off, len);
        }
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    @Override
    public Writer append(CharSequence csq, int start, int end) {
        builder.append(csq, start, end);
        return this;
    }
}
