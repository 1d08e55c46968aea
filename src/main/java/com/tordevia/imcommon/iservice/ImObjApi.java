package com.tordevia.imcommon.iservice;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.bean.GetNoSpeakingEntity;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * IM requests made with an object result (IMAppClient's Retrofit).
 */
public interface ImObjApi {

    /** Whether the user is muted, and until when. */
    @Multipart
    @POST("im/group.group/getNoSpeaking")
    Call<BaseModel<GetNoSpeakingEntity>> getNoSpeaking(@PartMap Map<String, RequestBody> params);
}
