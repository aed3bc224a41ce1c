/*
 * Forwards invite-gift requests to the API service from ApiRetrofit. The invite index returns an
 * InviteGiftBean and the command list returns a MineIntegralListBean. Both take a parameter map
 * and return the Observable unchanged.
 */
package com.quarenex.orangenews.mvp.model;

import com.quarenex.orangenews.api.ApiRetrofit;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.bean.InviteGiftBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.mvp.contract.InviteGiftContract;

import java.util.Map;

import rx.Observable;

public class InviteGiftModel implements InviteGiftContract.Model{
    @Override
    public Observable<ResultResponse<InviteGiftBean>> getInviteGiftIndex(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getInviteGiftIndex(map);
    }

    @Override
    public Observable<ResultResponse<MineIntegralListBean>> getCommandList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCommandList(map);
    }
}
