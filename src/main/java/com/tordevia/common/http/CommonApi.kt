/*
 * Declares the app's Retrofit endpoints, grouped as user, feedback, account, goods and payment,
 * contracts and the AI assistant. Most calls return an RxJava Flowable that emits the one decoded
 * ResponseData and completes, so callers subscribe and hand the Disposable to its owner.
 * generationDoc instead returns a Call that sends nothing until run, and sendEmailFiles is a
 * suspend function. Multipart calls take a map from part name to RequestBody, while the paged
 * lists send page and limit as form fields.
 */
package com.tordevia.common.http

import com.base.library.http.model.ResponseData
import com.tordevia.base.bean.UpLoadImgBean
import com.tordevia.common.bean.BaseListBean
import com.tordevia.common.bean.ContractAuthBean
import com.tordevia.common.bean.ContractDownloadBean
import com.tordevia.common.bean.CreateMessageBean
import com.tordevia.common.bean.FeedbackRecordBean
import com.tordevia.common.bean.GoodsDetailBean
import com.tordevia.common.bean.GroupHistoryBean
import com.tordevia.common.bean.IndustryBean
import com.tordevia.common.bean.MatchLawyerBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.common.bean.MyAccountInfoBean
import com.tordevia.common.bean.MyContractBean
import com.tordevia.common.bean.PackageDetailBean
import com.tordevia.common.bean.PaySucInfoBean
import com.tordevia.common.bean.PrePayBean
import com.tordevia.common.bean.PrePayZFBBean
import com.tordevia.common.bean.TextProgressBean
import com.tordevia.common.bean.WithdrawRecordBean
import com.tordevia.serviceslogin.UserInfoBean
import com.tordevia.uilib.city.Province
import io.reactivex.Flowable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * The main api's requests that the common view models make (HttpManage.createApi): form fields go
 * as multipart text parts (HttpManage.createRequestBodyText), each answer is a ResponseData
 * envelope. Paged lists take the page and its size.
 */
interface CommonApi {
    // user
    @POST("api/user/center")
    fun onGetUserInfo(): Flowable<ResponseData<UserInfoBean>>

    @Multipart
    @POST("api/user/setIdInfo")
    fun editUserInfo(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    /**
     * Takes no parameters and posts an empty body; the answer is one list of Province.
     */
    @POST("api/user/getAreaInfo")
    fun getAreInfo(): Flowable<ResponseData<List<Province>>>

    @POST("api/user/getIndustry")
    fun getIndustryInfo(): Flowable<ResponseData<List<IndustryBean>>>

    @Multipart
    @POST("api/user/bindInviter")
    fun onBindInviter(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/sms/sendCode")
    fun onSendCode(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/user/signOut")
    fun onSignOut(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/upload/image")
    fun uploadImage(@Part file: MultipartBody.Part?): Flowable<ResponseData<UpLoadImgBean>>

    // feedback, complaints, evaluations
    @Multipart
    @POST("api/feedback/add")
    fun feedbackUp(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    /**
     * Unlike the multipart calls this one is form-url-encoded, and page and limit go as strings,
     * so callers convert their numbers: page 1 with size 20 is sent as "1" and "20". The page
     * comes back wrapped in BaseListBean.
     */
    @FormUrlEncoded
    @POST("api/feedback/list")
    fun getFeedbackRecord(@Field("page") page: String, @Field("limit") limit: String): Flowable<ResponseData<BaseListBean<FeedbackRecordBean>>>

    @Multipart
    @POST("api/complaint")
    fun orderComplaint(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/order/eval")
    fun orderEval(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    // account and withdrawals
    @POST("api/withdraw/accountInfo")
    fun getMyAccountInfo(): Flowable<ResponseData<MyAccountInfoBean>>

    @Multipart
    @POST("api/withdraw/apply")
    fun balanceWithdraw(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/withdraw/saveAccount")
    fun saveWithdrawAccount(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    /**
     * Paged like getFeedbackRecord, with the same form fields and BaseListBean wrapper.
     */
    @FormUrlEncoded
    @POST("api/withdraw/record")
    fun withdrawRecord(@Field("page") page: String, @Field("limit") limit: String): Flowable<ResponseData<BaseListBean<WithdrawRecordBean>>>

    // goods, members and payment
    @Multipart
    @POST("api/goods/detail")
    fun goodsDetail(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<GoodsDetailBean>>

    /**
     * Answers with the MsgContent.Goods type that ShowEquityEvent carries.
     */
    @Multipart
    @POST("api/goods/infoByYwId")
    fun getGoodsInfoByYWID(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<MsgContent.Goods>>

    @POST("api/member/packageDetail")
    fun packageDetail(): Flowable<ResponseData<List<PackageDetailBean>>>

    /**
     * One of two prepay requests with different answer types: PrePayBean here, PrePayZFBBean from
     * onCreatePreZFBPay.
     */
    @Multipart
    @POST("api/pay/newPrepay")
    fun onCreatePrePay(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<PrePayBean>>

    @Multipart
    @POST("api/pay/newAliPrepay")
    fun onCreatePreZFBPay(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<PrePayZFBBean>>

    @POST("api/pay/successInfo")
    fun paySuccessInfo(): Flowable<ResponseData<PaySucInfoBean>>

    // contracts
    @Multipart
    @POST("api/contract/contractAuth")
    fun getContractAuth(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<ContractAuthBean>>

    @Multipart
    @POST("api/contract/contractDownload")
    fun getContractDownload(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<ContractDownloadBean>>

    @FormUrlEncoded
    @POST("api/contract/myContract")
    fun getMyContract(@Field("page") page: String, @Field("limit") limit: String): Flowable<ResponseData<BaseListBean<MyContractBean>>>

    /** The contract files to an e-mail address (a JSON body); the answer is not read. */
    @POST("api/contract/sendFileToEmail")
    suspend fun sendEmailFiles(@Body body: RequestBody): ResponseData<Any>

    // the AI assistant
    @Multipart
    @POST("api/ai/createMessage")
    fun createAiMsg(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<CreateMessageBean>>

    @Multipart
    @POST("api/ai/groupHistory")
    fun getConversationHistoryMsg(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<GroupHistoryBean>>

    @Multipart
    @POST("api/ai/commitAnswer")
    fun commitAiAnswer(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    /**
     * Returns a plain Call, not a Flowable. Nothing is sent until the caller runs execute or
     * enqueue, and since a Call is no Disposable, it cannot be handed to a BaseViewModel's
     * CompositeDisposable.
     */
    @Multipart
    @POST("api/ai/generationDoc")
    fun generationDoc(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Call<ResponseData<Any>>

    @Multipart
    @POST("api/ai/messageTapReport")
    fun aiMessageTapReport(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/ai/noPush")
    fun aiNoPush(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    @Multipart
    @POST("api/ai/secondItemReport")
    fun secondItemReport(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>

    /**
     * Paged with the same page and limit form fields as the other list calls.
     */
    @FormUrlEncoded
    @POST("api/ai/matchLawyerList")
    fun getMatchLawyer(@Field("page") page: String, @Field("limit") limit: String): Flowable<ResponseData<BaseListBean<MatchLawyerBean>>>

    @FormUrlEncoded
    @POST("api/ai/textProgressList")
    fun getTextProgress(@Field("page") page: String, @Field("limit") limit: String): Flowable<ResponseData<BaseListBean<TextProgressBean>>>

    @Multipart
    @POST("api/ai/textProgressRead")
    fun reportTextProgress(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<ResponseData<Any>>
}
