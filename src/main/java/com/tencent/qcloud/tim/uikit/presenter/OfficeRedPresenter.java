/*
 * Connects a view to three operations: fetching a usage-guide config, posting a file confirmation,
 * and downloading a file to local storage. The two network methods first point the shared
 * appStores at the Retrofit client they need through resetAppStores, then register the request
 * with addSubscription. Answers come back in ApiCallback handlers that hide the loading state and
 * call view methods. The download uses DownloadManager instead of Retrofit and gives the file a
 * unique name built from a hash.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tordevia.base.net.download.DownloadManager;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.entity.ConfigEntity;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.tordevia.imcommon.http.fwcrm.FwcrmAppClient;
import com.tordevia.imcommon.http.util.CompanyHttpUtils;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.covenant.OfficeRedCovenant;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import okhttp3.RequestBody;

public class OfficeRedPresenter extends BasePresenter<OfficeRedCovenant.MvpView, OfficeRedCovenant.MvpStores> implements OfficeRedCovenant.Presenter{

    private final static String TAG = OfficeRedPresenter.class.getSimpleName();

    /**
     * Attaching here sets mvpView before any request method can run, since every handler reports
     * through it.
     */
    public OfficeRedPresenter( OfficeRedCovenant.MvpView mvpView) {
        attachView(mvpView);
    }



    @Override
    public void getTextUsageGuide() {
        // This call uses the general AppClient, while runConfirmfile uses FwcrmAppClient, so the
        // reset must happen before each request is built.
        resetAppStores(AppClient.getRetrofit());
        addSubscription( appStores.getTextUsageGuide(), new ApiCallback<BaseModel<ConfigEntity>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {

                if (mvpView != null) {
                    mvpView.hide();
                }
                // The same file-opening failure toast is shown for every failure, including the
                // non-success statuses that onSuccess passes on.
                ToastUtils.showString("打开文件失败，您可右上角选择其他应用打开",true);


            }

            @Override
            public void onSuccess(BaseModel<ConfigEntity> responseEntity) {
                if (mvpView != null) {
                    mvpView.hide();

                }

                // Status 1 with data goes to the view. Status 2 shows the fixed parameter-error
                // text. Any other status, or status 1 with null data, falls to the last branch.
                if (responseEntity.getStatus() == 1 && responseEntity.getData() != null) {
                    mvpView.onGetTextUsageGuideSuccess(responseEntity.getData());

                } else if (responseEntity.getStatus() == 2) { //参数错误
                    onFailure(responseEntity.getStatus(), "参数错误");
                } else {
                    // The view first gets an empty ConfigEntity so it can still go on, then the
                    // failure path hides loading and shows the toast.
                    mvpView.onGetTextUsageGuideSuccess(new ConfigEntity());
                    onFailure(responseEntity.getStatus(), String.valueOf(responseEntity.getMsg()));
                }
            }
        });
    }

    @Override
    public void runConfirmfile(String confirmId,String fileId, String filename, String info,String status) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty confirm id or info is sent as "" so the JSON always carries those keys.
        // file_id and file_status are sent exactly as passed.
        map.put("confirm_id", TextUtils.isEmpty(confirmId) ? "":confirmId);
        map.put("file_id", fileId);
        map.put("file_status", status);
        // The person running the confirmation is taken from the logged-in user, not from the
        // caller.
        map.put("run_person_id", LoginServiceProvider.getUserId());
        map.put("run_person_name", LoginServiceProvider.getUserName());
        map.put("info", TextUtils.isEmpty(info) ? "":info);
        RequestBody body = CompanyHttpUtils.toJsonBody(map);
        // Loading is shown before the request; the success path and onFailure each hide it.
        mvpView.showLoading();
        resetAppStores(FwcrmAppClient.getRetrofit());
        addSubscription(appStores.runConfirmfile(body), new ApiCallback<BaseModel<Object>>(mvpView) {
            @Override
            public void onFailure(int code, String errorMsg) {

                mvpView.hide();

                if (mvpView!=null){
                    mvpView.showToast(errorMsg);

                }


            }

            @Override
            public void onSuccess(BaseModel<Object> responseEntity) {

                // Only status 1 is success. The requested status is passed back with the server
                // message so the view knows which state was applied.
                if (responseEntity!=null&&responseEntity.getStatus() == 1) {

                    mvpView.hide();


                    mvpView.onRunConfirmfileSuc(responseEntity.getMsg(),status);

                } else {

                    // A null response falls back to the network-error text. Either case reaches
                    // onFailure with code -1, which hides loading and shows the toast.
                    onFailure(-1,  String.valueOf(responseEntity!=null?responseEntity.getMsg():"网络异常"));

                }
            }
        });
    }

    /**
     * Hashes the string's bytes (platform default charset) with MD5 and formats each of the 16
     * digest bytes as two lowercase hex digits, giving 32 characters. Only the first 8 are
     * returned. A missing MD5 provider becomes a RuntimeException.
     */
    private String getUniqueId(String strWord) {
        byte[] bytes = null;
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            bytes = md.digest(strWord.getBytes());
            for (byte aByte : bytes) {
                builder.append(String.format("%02x", aByte));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        return builder.toString().substring(0, 8);
    }


    /**
     * Downloads the file at url into app storage and reports the local Uri to the view; messageId
     * is not read.
     */
    @Override
    public void uploadFile(String url,  String messageId, String fileName) {
        mvpView.showLoading();
        new DownloadManager(AppUtils.getApp())
                .setUrl(url)
                .setFileName(getUniqueId(url + System.currentTimeMillis())+ fileName)
                .setListener(new DownloadManager.DownloadListener(){

                    @Override
                    public void onError(@NonNull Exception e) {


                        if (mvpView != null) {
                            mvpView.hide();
                            mvpView.showFailToast("下载失败:"+e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull Uri uri) {
                        if (mvpView!=null){

                            mvpView.hide();
                            // The Uri is wrapped in a BaseModel with status 1 so the view gets the
                            // same shape as a server reply, along with the source url.
                            mvpView.onUploadFileSuccess(new BaseModel<>(1, "下载成功", uri), "下载成功", url);
                        }
                    }

                    // Progress is ignored; the loading state stays until onError or onSuccess
                    // hides it.
                    @Override
                    public void onProgress(int progress) {

                    }
                }).startDownload();


    }
}
