/*
 * Loads the reminder content for FbwSafeVerifyRemindActivity and draws it into that activity's
 * binding. When invoked with a coroutine scope, it posts a multipart form carrying appid and
 * awaits a SetDataEntity. It then sets the image, the text and a product grid. How each
 * ProductBean row looks is handed back to activity.onBindSafe.
 */
package com.tordevia.login.mine

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.request.BodyRequest
import com.tordevia.base.ext.loadUrl
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.R
import com.tordevia.login.databinding.ItemFbwSafeRemindBinding
import com.tordevia.login.mine.bean.ProductBean
import com.tordevia.login.mine.bean.SetDataEntity
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.CoroutineScope

internal class FbwSafeVerifyRemindActivityGetListClosure1x1(
    private val activity: FbwSafeVerifyRemindActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = UrlConfig.getReplacePromptUrl()
        val call = with(NetApiProvider) { scope.postIMAsync<SetDataEntity>(url) {
            configurePost(this)
        } }
        // await suspends until the response is parsed; a failed request or conversion throws here,
        // so none of the view updates below run.
        val bean = call.await()
        val binding = activity.mBinding
        binding.ivImg.loadUrl("https://oss.example/uploads/" + bean.icon)
        binding.tvContent.text = bean.content
        // One column per product puts every product in a single row; coerceAtLeast(1) keeps the
        // span count valid for an empty list (0 products gives 1 column and no rows, 3 gives 3
        // columns).
        binding.rvList.grid(bean.product.size.coerceAtLeast(1)).setup {
            setupList(this, it)
        }.models = bean.product
    }

    private fun configurePost(request: BodyRequest) {
        val builder = request.partBody
        // With no token, the form still carries an appid part, with an empty value.
        val appid = LoginServiceProvider.getToken() ?: ""
        builder.addFormDataPart("appid", appid)
        // The converter reads the result code from the "status" field and the message from "msg"
        // in the response body.
        request.setConverter(GsonConverter(false, code = "status", message = "msg"))
    }

    private fun setupList(self: BindingAdapter, view: RecyclerView) {
        self.addType<ProductBean>(R.layout.item_fbw_safe_remind)
        self.onBind {
            bindHolder(this)
        }
    }

    private fun bindHolder(holder: BindingAdapter.BindingViewHolder) {
        // Rows whose binding is null or of another type fall to the empty else branch and stay
        // unbound.
        val binding = holder.getBindingOrNull<ViewBinding>()
        when (binding) {
            is ItemFbwSafeRemindBinding -> activity.onBindSafe(binding, holder.getModel<ProductBean>())
            else -> {}
        }
    }
}
