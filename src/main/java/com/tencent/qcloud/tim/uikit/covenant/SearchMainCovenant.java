/*
 * Contract for group search. The presenter takes a key and a page as strings, the store posts them
 * as multipart parts, and the view receives SearchDataBean results with a success flag.
 */
package com.tencent.qcloud.tim.uikit.covenant;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.entity.SearchGroupEntity;
import com.tencent.qcloud.tim.uikit.modules.search.model.SearchDataBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface SearchMainCovenant {

    interface MvpStores {

        /**
         * This path is also used by LawGroupContract.onSearchGroup, which sends query parameters
         * instead of parts.
         */
        @Multipart
        @POST("/im/group.user/searchGroupList")
        Call<BaseModel<List<SearchGroupEntity>> > onSearchGroup(
                @PartMap Map<String, RequestBody> map
        );
    }

    interface MvpView extends BaseView {

        /**
         * The store returns SearchGroupEntity items, while this callback takes SearchDataBean
         * items.
         */
        void searchGroupResult(List<SearchDataBean> list, boolean isSuce);
    }

    interface Presenter {

        /**
         * Both values are strings, and the page is a string too.
         */
        void onSearchGroup(String key,String page);
    }
}
