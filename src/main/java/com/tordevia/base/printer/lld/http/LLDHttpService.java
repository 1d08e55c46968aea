package com.tordevia.base.printer.lld.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * LLDHttpService 请求 LLD 后台
 */
public interface LLDHttpService {

    //常用接口
    @POST("/devices/net")
    @NotNull
    public Call<ResponseBody> startSearchDevicesNet(@Body @NotNull RequestBody body);

    @POST("/devices/net/cancel")
    @NotNull
    public Call<ResponseBody> cancelSearchDevicesNet();

    @GET("/devices/usb")
    @NotNull
    public Call<ResponseBody> getDevicesUsb();

    /**
     * Both filters go into the query string, for example
     * /devices/supported?model_name=A&usb_pid=B. Retrofit URL-encodes the values and leaves out a
     * parameter whose value is null.
     */
    @GET("/devices/supported")
    @NotNull
    public Call<ResponseBody> getDevicesSupportSync(@Query("model_name") @NotNull String model_name,@Query("usb_pid") @NotNull String usb_pid);
    @GET("/devices/supported.csv")
    @NotNull
    public Call<ResponseBody> getDevicesSupportCsv();

    @GET("/device/status.csv")
    @NotNull
    public Call<ResponseBody> utilDeviceStatusCsv();


    //打印相关操作
    @POST("/print")
    @NotNull
    public Call<ResponseBody> createPrintJob(@Body @NotNull RequestBody body);
    @POST("/print/{job_id}/patch")
    @NotNull
    public Call<ResponseBody> sendPrintFile(@Path("job_id") @NotNull String job_id, @Body @NotNull RequestBody body);
    /**
     * Same method and path as sendPrintFile, so the two build identical requests; only the body
     * the caller passes tells them apart.
     */
    @POST("/print/{job_id}/patch")
    @NotNull
    public Call<ResponseBody> sendPrintFileEndSync(@Path("job_id") @NotNull String job_id, @Body @NotNull RequestBody body);

    @POST("/print/{job_id}/cancel")
    @NotNull
    public Call<ResponseBody> cancelPrintJob(@Path("job_id") @NotNull String job_id);

    @DELETE("/print/{job_id}")
    @NotNull
    public Call<ResponseBody> deletePrintJob(@Path("job_id") @NotNull String job_id);

    @GET("/print")
    @NotNull
    public Call<ResponseBody> getPrintJobList();

    //扫描接口
    @POST("/scan")
    @NotNull
    public Call<ResponseBody> createScanJobSync(@Body @NotNull RequestBody body);

    @POST("/scan/{job_id}/cancel")
    @NotNull
    public Call<ResponseBody> cancelScanJob(@Path("job_id") @NotNull String job_id);

    @DELETE("/scan/{job_id}")
    @NotNull
    public Call<ResponseBody> deleteScanJob(@Path("job_id") @NotNull String job_id);

    //传真接口
    @POST("/fax")
    @NotNull
    public Call<ResponseBody> createFax(@Body @NotNull RequestBody body);

    @POST("/fax/{job_id}/cancel")
    @NotNull
    public Call<ResponseBody> cancelFax(@Path("job_id") @NotNull String job_id);

    @DELETE("/fax/{job_id}")
    @NotNull
    public Call<ResponseBody> deleteFax(@Path("job_id") @NotNull String job_id);


    //pdf 预览
    @POST("/pdf/preview")
    @NotNull
    public Call<ResponseBody> createPdfPreviewJob(@Body @NotNull RequestBody body);

    /**
     * page_index is a String placed into the path, so page 3 of job abc is requested as
     * /pdf/preview/abc/3/meta. Retrofit URL-encodes path values by default.
     */
    @GET("/pdf/preview/{job_id}/{page_index}/meta")
    @NotNull
    public Call<ResponseBody> getPdfPreViewMeta(@Path("job_id") @NotNull String job_id,@Path("page_index") @NotNull String page_index);
    /**
     * Despite the Sync suffix, this returns an unexecuted Call like the other methods here; it
     * blocks only when the caller uses execute().
     */
    @POST("/pdf/preview/{job_id}/{page_index}/bmp/get")
    @NotNull
    public Call<ResponseBody> readBmpWithIndexSync(@Path("job_id") @NotNull String job_id,@Path("page_index") @NotNull String page_index,@Body @NotNull RequestBody body);
    @POST("/pdf/preview/{job_id}/{page_index}/raw")
    @NotNull
    public Call<ResponseBody> readRawWithIndexSync(@Path("job_id") @NotNull String job_id,@Path("page_index") @NotNull String page_index,@Body @NotNull RequestBody body);

    @DELETE("/pdf/preview/{job_id}")
    @NotNull
    public Call<ResponseBody> delPdfPreviewJob(@Path("job_id") @NotNull String job_id);

    //convert 接口
    @POST("/OpenApi/UploadFile/BellaVexWordByPdf")
    @NotNull
    public Call<ResponseBody> convertFileStyle(@Body @NotNull RequestBody body);

    @GET("/version")
    @NotNull
    public Call<ResponseBody> getLLDSdkVersionSync();


    //util
    @POST("/device/slp/get")
    @NotNull
    public Call<ResponseBody> netGetSLPInfo(@NotNull @Body RequestBody body);

    @POST("/device/lan_online/single/get")
    @NotNull
    public Call<ResponseBody> checkLanOnlineDevice(@NotNull @Body RequestBody body);

    @POST("/device/status/get")
    @NotNull
    public Call<ResponseBody> utilDeviceStatus(@NotNull @Body RequestBody body);

    @POST("/device/wifi")
    @NotNull
    public Call<ResponseBody> utilDeviceWifiSet(@NotNull @Body RequestBody body);

    @POST("/device/wifi/get")
    @NotNull
    public Call<ResponseBody> utilDeviceWifiGet(@NotNull @Body RequestBody body);

    @POST("/device/log/get")
    @NotNull
    public Call<ResponseBody> utilDeviceLog(@NotNull @Body RequestBody body);
}
