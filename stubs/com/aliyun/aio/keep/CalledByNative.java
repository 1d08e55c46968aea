/*
 * Stand-in for com.aliyun.aio.keep.CalledByNative of the Aliyun all-in-one SDK: a marker for members that
 * the SDK's native code calls. Native SDK, not served by Maven Central.
 */
package com.aliyun.aio.keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface CalledByNative {
    String value() default "";
}
