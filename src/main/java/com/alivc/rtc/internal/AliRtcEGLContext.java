/*
 * Wraps a native EGL context handle, passed as a long, in an android.opengl.EGLContext object by
 * calling a non-public constructor through reflection. It only tries below SDK 30; on newer
 * versions, or when every attempt throws, it returns null. A first pass looks up the declared
 * constructors, makes them accessible and logs them. If EGLContext itself declares none, it
 * inspects the superclass instead and sets a flag. That flag makes the second pass call
 * getDeclaredConstructor(long) directly rather than going through ReflectUtils.
 */
package com.alivc.rtc.internal;

import android.opengl.EGLContext;
import android.os.Build;

import com.alivc.rtc.util.RtcLogger;
import com.aliyun.aio.keep.CalledByNative;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@CalledByNative
public class AliRtcEGLContext {

    static final String TAG = "AliRtcEGLContext";

    /**
     * SDK level at and above which no reflection is tried and the method returns null.
     */
    private  static final  int ACCESSIBLE_SDK_VERSION = 30;

    public static EGLContext createEGLContext(long ptr) {
        EGLContext gTmp = null;
        // For SDK_INT 30 or higher the whole block is skipped and gTmp stays null.
        if (Build.VERSION.SDK_INT < ACCESSIBLE_SDK_VERSION) {
            boolean useLong = false;
            Class<EGLContext> context_cassz = null;
            try {
                context_cassz = (Class<EGLContext>) Class.forName("android.opengl.EGLContext");
                RtcLogger.logInfo(TAG, "context_cassz :"
                        + context_cassz.toString() + " c:" + context_cassz.hashCode());
                Constructor<?>[] allConstructors = context_cassz.getDeclaredConstructors();
                RtcLogger.logInfo(TAG,"create func count:" + allConstructors.length);
                // An empty constructor list on EGLContext switches to the superclass's
                // constructors and fields, which are only logged. useLong records the switch for
                // the creation step below.
                if (allConstructors.length == 0) {
                    Class<?> supClazz = context_cassz.getSuperclass();
                    allConstructors = supClazz.getDeclaredConstructors();
                    Field[] allFields = supClazz.getDeclaredFields();
                    RtcLogger.logInfo(TAG,"supert create func count:" + allConstructors.length +" feilds:" + allFields.length);
                    useLong = true;
                }
                for (final Constructor<?> ctor : allConstructors){
                    ctor.setAccessible(true);
                    RtcLogger.logInfo(TAG, "create func:" + ctor.toString());
                }
            } catch (Exception err) {
                // Failures here are only logged. useLong stays false, so creation below still
                // tries the ReflectUtils path.
                RtcLogger.logInfo(TAG, "get all create  func ex:" + err.getMessage());
            }

            try {
                // With useLong false, the handle is boxed as a Long and handed to ReflectUtils to
                // build an EGLContext.
                if (!useLong){
                    gTmp = (EGLContext) ReflectUtils.forClass(EGLContext.class)
                            .withArgs(new Object[]{Long.valueOf(ptr)}).newInstance();
                }else {
                    // 下面的方法是用的newInstance
                    Constructor<EGLContext> mShutdownSyscall = context_cassz.getDeclaredConstructor(long.class);
                    //让我们强行访问
                    mShutdownSyscall.setAccessible(true);
                    gTmp = mShutdownSyscall.newInstance(ptr);
                }
            } catch (Exception err) {
                // Any reflection failure in either branch is logged and leaves gTmp null.
                RtcLogger.logInfo(TAG, "EGLContext create use LONG ex:" + err.getMessage());
            }
        }
        // Null means no wrapper could be made. Callers must handle it on SDK 30 and above and
        // after any reflection failure.
        return gTmp;
    }
}
