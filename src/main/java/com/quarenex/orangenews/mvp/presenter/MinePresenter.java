/*
 * Serves the user's own-account screens: EarmIntegral, MineBroke list, detail and delete,
 * collections, coupons, the integral list and read-news history. Every method takes its request
 * from the MineModel the constructor creates, registers it with a SubscriberCallBack through the
 * inherited addSubscription, and forwards what arrives to the view held by BasePresenter in mView.
 * getReadNewsList is the only method that takes a page number instead of a parameter map.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.CouponListBean;
import com.quarenex.orangenews.bean.EarmIntegralBean;
import com.quarenex.orangenews.bean.MineBrokeDetail;
import com.quarenex.orangenews.bean.MineBrokeListBean;
import com.quarenex.orangenews.bean.MineCollectListBean;
import com.quarenex.orangenews.bean.MineIntegralListBean;
import com.quarenex.orangenews.dao.ReadNews;
import com.quarenex.orangenews.mvp.contract.MineContract;
import com.quarenex.orangenews.mvp.model.MineModel;

import java.util.List;
import java.util.Map;

/**
 * Each method forwards one model call and passes the result to the view. Only the delete,
 * un-collect and coupon list calls tell the view of a failure. The other calls give the view no
 * failure callback.
 */
public class MinePresenter extends BasePresenter<MineContract.View>
        implements MineContract.Presenter{

    private Context mContext;
    private MineContract.Model model;

    /**
     * Each presenter builds its own MineModel here rather than receiving one.
     */
    public MinePresenter(Context context){
        this.mContext = context;
        model = new MineModel();
    }

    @Override
    public void getEarmIntegral(Map<String, Object> params) {
        addSubscription(model.getEarmIntegral(params), new SubscriberCallBack<EarmIntegralBean>() {
            @Override
            public void onSuccess(EarmIntegralBean data) {
                mView.onEarmIntegralSuccess(data);
            }
        });
    }

    @Override
    public void getMineBrokeDeelete(Map<String, Object> params) {
        // The delete result is typed as Object and its content is ignored; on success the view
        // gets a fixed message string instead of anything from the response.
        addSubscription(model.getMineBrokeDeelete(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                // The base failure handling runs first, then the view shows the server's message
                // through onFail.
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onMineBrokeDeeleteSuccess("刪除成功");
            }
        });
    }

    @Override
    public void getMineBrokeDetail(Map<String, Object> params) {
        addSubscription(model.getMineBrokeDetail(params), new SubscriberCallBack<MineBrokeDetail>() {
            @Override
            public void onSuccess(MineBrokeDetail mineBrokeDetail) {
                mView.onMineBrokeDetail(mineBrokeDetail);
            }
        });
    }

    @Override
    public void getMineBrokeList(Map<String, Object> params) {
        addSubscription(model.getMineBrokeList(params), new SubscriberCallBack<MineBrokeListBean>() {
            @Override
            public void onSuccess(MineBrokeListBean mineBrokeListBean) {
                mView.onMineBrokeListSuccess(mineBrokeListBean);
            }
        });
    }

    @Override
    public void getMineCollectList(Map<String, Object> params) {
        addSubscription(model.getMineCollectList(params), new SubscriberCallBack<MineCollectListBean>() {
            @Override
            public void onSuccess(MineCollectListBean data) {
                mView.onMineCollectListSuccess(data);
            }
        });
    }

    @Override
    public void getMineCouponList(Map<String, Object> params) {
        addSubscription(model.getMineCouponList(params), new SubscriberCallBack<CouponListBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            // Coupon loading also overrides onError, so a thrown error reaches the view through
            // onFail as well as a failure response does; Throwable.getMessage() may be null, so
            // onFail can receive null here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onFail(e.getMessage());
            }

            @Override
            public void onSuccess(CouponListBean data) {
                mView.onMineCouponListSuccess(data);
            }
        });
    }

    @Override
    public void getMineIntegralList(Map<String, Object> params) {
        addSubscription(model.getMineIntegralList(params), new SubscriberCallBack<MineIntegralListBean>() {
            @Override
            public void onSuccess(MineIntegralListBean data) {
                mView.onMineIntegralListSuccess(data);
            }
        });
    }

    @Override
    public void getNewsUnCollect(Map<String, Object> params) {
        // Unlike the MineBroke delete, which sends a fixed string, un-collect passes the raw
        // success payload to the view untyped.
        addSubscription(model.getNewsUnCollect(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onNewsUnCollectSuccess(data);
            }
        });
    }

    @Override
    public void getReadNewsList(int page) {
        addSubscription(model.getReadNewsList(page), new SubscriberCallBack<List<ReadNews>>() {
            @Override
            public void onSuccess(List<ReadNews> data) {
                mView.onGetReadNewsListSuccess(data);
            }
        });
    }
}
