/*
 * Declares the Retrofit calls for certificate records and user info. Each call returns a Flowable
 * that emits the server's ResponseData wrapper. Four calls send multipart bodies built from a map
 * of part name to RequestBody, and the user-info call posts with no body at all.
 */
package com.tordevia.evidence;

import com.base.library.http.model.ResponseData;
import com.tordevia.evidence.bean.BaseEvidenceList;
import com.tordevia.evidence.bean.EvidenceCertificatesBean;
import com.tordevia.evidence.bean.EvidenceLibraryBean;
import com.tordevia.evidence.entity.EvidenceIntro;
import com.tordevia.serviceslogin.QueryUserInfoBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface EvidenceApi {

    /**
     * The reply's single cert string is read through EvidenceCertificatesBean. Which parts get
     * sent depends only on the keys the caller puts in the map.
     */
    @Multipart
    @POST("/api/certificate/getCertTicket")
    Flowable<ResponseData<EvidenceCertificatesBean>> getCertTicket(@PartMap Map<String, RequestBody> params);


    /**
     * 创建存证
     */
    @Multipart
    @POST("/api/certificate/add")
    Flowable<ResponseData<Object>> addCertificate(@PartMap Map<String, RequestBody> params);


    /**
     * Returns one page of records: BaseEvidenceList carries the paging counters and a list of
     * EvidenceLibraryBean items.
     */
    @Multipart
    @POST("/api/certificate/getList")
    Flowable<ResponseData<BaseEvidenceList<EvidenceLibraryBean>>> getEvidenceList(@PartMap Map<String, RequestBody> params);


    /**
     * Unlike getEvidenceList, the payload here is a plain list of EvidenceIntro with no paging
     * counters around it.
     */
    @Multipart
    @POST("/api/certificate/getCertificateInfo")
    Flowable<ResponseData<List<EvidenceIntro>>> getCertificateInfo(@PartMap Map<String, RequestBody> params);


    /**
     * 获取用户信息
     */
    @POST("/api/user/info")
    Flowable<ResponseData<QueryUserInfoBean>> queryUserInfo();


}
