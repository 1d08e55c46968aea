/*
 * A MutableLiveData whose new observers do not receive the value it already holds. After each
 * observe call, reflection copies the LiveData's current version into the new observer's wrapper,
 * so only values set later are sent to it.
 */
package com.tordevia.ability

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.reflect.Method

class PublicMutableLiveData<T> : MutableLiveData<T>() {

    private fun hook(observer: Observer<in T>) {
        try {
            //get wrapper's version
            val classLiveData = LiveData::class.java
            // Reads the private observer map by reflection; the field and method names must match
            // the LiveData library in use, or the exception is caught and printed and the observer
            // keeps the default sticky delivery.
            val fieldObservers = classLiveData.getDeclaredField("mObservers")
            fieldObservers.isAccessible = true
            val objectObservers = fieldObservers.get(this) ?: return
            val classObservers: Class<*> = objectObservers.javaClass
            val methodGet = classObservers.getDeclaredMethod("get", Any::class.java)
            methodGet.isAccessible = true
            val objectWrapperEntry = methodGet.invoke(objectObservers, observer) as? Map.Entry<*, *> ?: return
            val objectWrapper = objectWrapperEntry.value!!
            // The map value is the lifecycle-bound wrapper, and mLastVersion is declared on its
            // superclass.
            val classObserverWrapper: Class<*> = objectWrapper.javaClass.superclass ?: return
            val fieldLastVersion = classObserverWrapper.getDeclaredField("mLastVersion")
            fieldLastVersion.isAccessible = true
            //get livedata's version
            val methodGetVersion: Method = classLiveData.getDeclaredMethod("getVersion")
            methodGetVersion.isAccessible = true
            val objectVersion: Any = methodGetVersion.invoke(this)

            //set wrapper's version
            fieldLastVersion[objectWrapper] = objectVersion
            fieldObservers.isAccessible = false
            methodGet.isAccessible = false
            fieldLastVersion.isAccessible = false
            methodGetVersion.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // hook must run after super.observe, because the wrapper is only in the map once it has
        // been registered.
        hook(observer)
    }
}
