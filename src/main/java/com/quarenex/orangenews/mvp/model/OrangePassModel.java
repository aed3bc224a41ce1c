/*
 * Fetches data for the pass screens: getOrangePassIndex takes no arguments, and getPersonInfo
 * forwards a map. Both return the ApiRetrofit service's Observable unchanged.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.OrangePassBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.OrangePassContract;

import java.util.Map;

import rx.Observable;

public class OrangePassModel implements OrangePassContract.Model {
    @Override
    public Observable<ResultResponse<OrangePassBean>> getOrangePassIndex() {
        return ApiRetrofit.getInstance().getApiService().getOrangePassIndex();

    }

    /**
     * Same service call and result type as PersonInfoModel.getPersonInfo, so the same map yields
     * the same PersonInfoBean response.
     */
    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(map);

    }
}
