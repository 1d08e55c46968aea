/*
 * Serves INavProvideService through TheRouter's ServiceProvider registration by putting the action
 * id and params into a NavigatorBean and handing it to HiRouter.navigate.
 */
package com.tordevia.base.nav

import com.tordevia.serviceslogin.INavProvideService
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = INavProvideService::class)
class INavProvideServiceImpl : INavProvideService {
    override fun navigate(actionId: Int, params: String) {
        HiRouter.navigate(NavigatorBean().apply {
            this.actionId = actionId
            this.params = params
        })

    }

}
