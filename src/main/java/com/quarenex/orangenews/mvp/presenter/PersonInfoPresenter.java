/*
 * Loads and changes the signed-in user's profile over the network. Each public method sends one
 * PersonInfoModel request and registers a SubscriberCallBack for it through the inherited
 * addSubscription. Results go to a matching mView method. For five of the six calls, a server
 * failure first runs the base onFailure and then passes its message to mView.onFail. No request
 * state is kept between calls, so they can be made in any order. Every callback reads mView when
 * the response arrives, so the view must already be set on the presenter by then.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.AppVerson;
import com.quarenex.orangenews.bean.FileLoadBean;
import com.quarenex.orangenews.bean.PersonInfoBean;
import com.quarenex.orangenews.mvp.contract.PersonInfoContract;
import com.quarenex.orangenews.mvp.model.PersonInfoModel;

import java.util.Map;

import okhttp3.MultipartBody;

public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter{
    private Context mContext;
    private PersonInfoContract.Model model;

    /**
     * Builds its own PersonInfoModel, so each presenter instance talks to a separate model object.
     */
    public PersonInfoPresenter(Context context){
        mContext=context;
        model=new PersonInfoModel();
    }

    @Override
    public void getPersonInfo(Map<String, Object> params) {
        // The params map goes to the model unchanged; this presenter adds no keys and checks none.
        addSubscription(model.getPersonInfo(params), new SubscriberCallBack<PersonInfoBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                // The base failure handling runs before the view hears of the error, so anything
                // it does (such as logging or common error display) happens first.
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            // Left empty on purpose: the bean is delivered from onSuccessResponse below, where the
            // whole response is still available.
            @Override
            public void onSuccess(PersonInfoBean bean) {

            }

            @Override
            public void onSuccessResponse(ResultResponse<PersonInfoBean> response) {
                // The response-level extra is copied onto the bean, so the view gets the profile
                // and that extra value in one object through mView.onSuccess.
                PersonInfoBean personInfoBean = response.getData();
                personInfoBean.setExtra(response.getExtra());
                mView.onSuccess(personInfoBean);
            }
        });
    }

    @Override
    public void getUpdatePic(MultipartBody.Part file) {
        // Sends the picture as a ready-built multipart part; building the part from a file is the
        // caller's job.
        addSubscription(model.getUpdatePic(file), new SubscriberCallBack<FileLoadBean>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(FileLoadBean bean) {
                mView.onUpdatePicSuccess(bean);
            }
        });
    }

    @Override
    public void getVerson(Map<String, Object> params) {
        // No onFailure override here, so on a failed version query only SubscriberCallBack's own
        // handling runs and the view gets no callback.
        addSubscription(model.getVerson(params), new SubscriberCallBack<AppVerson>() {
            @Override
            public void onSuccess(AppVerson appVerson) {
                mView.onVersonSuccess(appVerson);
            }
        });
    }

    @Override
    public void thirdBind(Map<String, Object> params) {
        // The untyped result is passed to the view as is; this presenter does not read its
        // contents.
        addSubscription(model.thirdBind(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onThirdBindSuccess(data);
            }
        });
    }

    @Override
    public void updataPersonInfo(Map<String, Object> params) {
        // This call and updateUserAccount report the same fixed text through onUpdateSuccess, so
        // the view cannot tell from the message which of the two finished.
        addSubscription(model.updataPersonInfo(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onUpdateSuccess("更新成功");
            }
        });
    }

    @Override
    public void updateUserAccount(Map<String, Object> params) {
        addSubscription(model.updateUserAccount(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.onUpdateSuccess("更新成功");
            }
        });
    }
}
