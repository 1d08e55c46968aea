/*
 * A BaseViewModel whose only member is a CommonApi obtained from HttpManage.createApi when the
 * instance is constructed.
 */
package com.tordevia.bellavex.viewModel;

import com.tordevia.common.http.CommonApi;
import com.tordevia.common.http.HttpManage;
import com.tordevia.common.viewmodel.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class RecordCommissionViewModel extends BaseViewModel {

    @Nullable
    private CommonApi apiService = HttpManage.createApi(CommonApi.class);


}
