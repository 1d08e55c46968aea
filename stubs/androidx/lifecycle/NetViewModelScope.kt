// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: its ViewModel scope,
// which that library declares in package androidx.lifecycle.
package androidx.lifecycle

import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A network scope cancelled when this ViewModel is cleared; failures go to NetConfig's error handler. */
fun ViewModel.scopeNetLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(dispatcher = dispatcher)
    addCloseable(scope)
    scope.launch(block)
    return scope
}
