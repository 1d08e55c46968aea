/*
 * Stand-in for org.webrtc.utils.CalledByNative of the AliRTC (webrtc) SDK: a marker for members that
 * the SDK's native code calls. Native SDK, not served by Maven Central.
 */
package org.webrtc.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface CalledByNative {
    String value() default "";
}
