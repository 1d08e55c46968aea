/*
 * Lets the subscribers and the converter read any envelope class the same way, through its code,
 * message and data.
 */
package com.base.library.http.model;

/**
 * The server's envelope of one result: a code (ResultDataSubscriber.SUCCESS_CODE for success), a
 * message and the data.
 */
public interface IResultData<T> {
    int getCode();

    String getMsg();

    T getData();
}
