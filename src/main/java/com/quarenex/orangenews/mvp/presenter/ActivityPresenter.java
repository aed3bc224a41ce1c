/*
 * Drives the activity screens. Each public method builds a parameter map, gets an Observable from
 * ActivityModel and registers it with addSubscription, paired with a SubscriberCallBack that
 * forwards the result to the attached view. On success the result goes to a method-specific view
 * callback. On failure the base onFailure runs first, then the server message goes to one or more
 * view error callbacks. getLifeList and getRecommendLifeList are thin wrappers that fix some
 * arguments of getActivityList, and signActivity opens the binding screen instead of sending a
 * request when no mobile or email is bound.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.ActivityBean;
import com.quarenex.orangenews.bean.LifeHomePageBean;
import com.quarenex.orangenews.bean.MyActivityBean;
import com.quarenex.orangenews.bean.PayOrder;
import com.quarenex.orangenews.mvp.contract.ActivityContract;
import com.quarenex.orangenews.mvp.model.ActivityModel;
import com.quarenex.orangenews.utils.NiceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityPresenter extends BasePresenter<ActivityContract.View> implements ActivityContract.Presenter {

    private ActivityModel model;
    private Context mContext;

    public ActivityPresenter(Context context) {
        mContext = context;
        model = new ActivityModel();
    }

    @Override
    public void getActivityDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId",id);
        // The callbacks dereference mView, so a view must be attached when the response arrives;
        // activityId is the only parameter sent.
        addSubscription(model.getActivityDetail(map), new SubscriberCallBack<ActivityBean>() {
            @Override
            public void onSuccess(ActivityBean data) {
                mView.onActivityDetailSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getActivityList(int pageNo, int pageSize, int recommend, int registerType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("recommend",recommend);
        // A value of -1 means no register-type filter, so the key is left out of the map. For
        // example, getRecommendLifeList passes -1, and only pageNo, pageSize and recommend are
        // sent.
        if (registerType != -1)
            map.put("registerType",registerType);
        addSubscription(model.getActivityList(map), new SubscriberCallBack<List<ActivityBean>>() {
            @Override
            public void onSuccess(List<ActivityBean> data) {
                mView.onActivityListSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                // Both error callbacks receive the same message, onFail first and then
                // onActivityListFail.
                mView.onFail(response.getMessage());
                mView.onActivityListFail(response.getMessage());
            }
        });
    }

    @Override
    public void getLifeHomePage() {
        addSubscription(model.getLifeHomePage(),new SubscriberCallBack<LifeHomePageBean>(){
            @Override
            public void onSuccess(LifeHomePageBean data) {
                mView.onLifeHomePage(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onLifeHomePageFail(response.getMessage());
            }
        });
    }

    /**
     * Fixes the page size at 10 and passes registerType through, so passing -1 here also drops the
     * filter.
     */
    public void getLifeList(int pageNo, int recommend, int registerType){
        getActivityList(pageNo, 10, recommend, registerType);
    }

    @Override
    public void getMyActivityList(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        // The page size is fixed at 10, the same as in getLifeList.
        map.put("pageSize",10);
        addSubscription(model.getMyActivityList(map), new SubscriberCallBack<List<MyActivityBean>>() {
            @Override
            public void onSuccess(List<MyActivityBean> data) {
                mView.onMyActivityListSuccess(data);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
                // On failure this reuses onActivityListFail, the callback getActivityList uses,
                // rather than a callback specific to the user's own activities.
                mView.onActivityListFail(response.getMessage());
            }
        });
    }

    public void getRecommendLifeList(int pageNo, int pageSize, int recommend) {
        getActivityList(pageNo, pageSize, recommend, -1);
    }

    @Override
    public void getTempToken() {
        // Sends the current user token from LoginManager; the temporary token string in the
        // response goes straight to the view.
        addSubscription(model.getTempToken(LoginManager.getUserToken()), new SubscriberCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                mView.onGetTempToken(s);
            }

            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void signActivity(List<String> activityListIds, int userNum) {
        // Mobile takes precedence. type becomes 1 when a bound mobile exists; otherwise type stays
        // 0 and the bound email is read instead.
        String userNumber = LoginManager.getBindMobile();
        int type = 0;
        if(TextUtils.isEmpty(userNumber)){
            type = 0;
            userNumber = LoginManager.getBindEmail();
        }else{
            type = 1;
        }

        // Neither a mobile nor an email is bound, so no request is made and the binding screen
        // opens from the Activity found behind mContext.
        if(TextUtils.isEmpty(userNumber)){
            LoginManager.openBindPhoneAndEmailActivity(NiceUtil.scanForActivity(mContext));
        }else{
            Map map = new HashMap();
            // The ids are joined with commas, so ["5", "9"] is sent as "5,9".
            map.put("activityListId", String.join(",",activityListIds));
            map.put("userNum", userNum);
            // A mobile is sent with the stored area prefix placed directly in front, so area "852"
            // and number "12345678" give "85212345678"; an email is sent as stored.
            if(type!=0)
                map.put("mobile",LoginManager.getMobileArea()+userNumber);
            else
                map.put("email",userNumber);

            addSubscription(model.signActivity(map), new SubscriberCallBack<PayOrder>() {
                @Override
                public void onSuccess(PayOrder data) {
                    mView.onSignActivitySuccess(data);
                }

                @Override
                public void onFailure(ResultResponse response) {
                    super.onFailure(response);
                    mView.onFail(response.getMessage());
                }
            });
        }
    }
}
