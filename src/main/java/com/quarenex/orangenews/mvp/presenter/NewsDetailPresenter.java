/*
 * Drives the news detail and live-room screens: article detail and ads, collecting and Zan,
 * comments and replies, Face data, picks, live-room detail, news, options, operations and video
 * lists, and shared adverts. Each method gets a request from NewsDetailModel, attaches a
 * SubscriberCallBack and registers both through the inherited addSubscription, so the response
 * later reaches one view method. Several operations share one model call: getNewsDetailCollect
 * backs collecting, the callback-free collect and both Zan methods, which differ only in which
 * view method hears of success. The String overloads of getNewsDetail build a ParamsMap and feed
 * the Map version, so its handling applies to them too.
 */
package com.quarenex.orangenews.mvp.presenter;

import android.content.Context;

import com.aliyun.player.alivcplayerexpand.bean.AdPlayerBean;
import com.quarenex.orangenews.api.SubscriberCallBack;
import com.quarenex.orangenews.api.bean.ResultResponse;
import com.quarenex.orangenews.api.vo.ParamsMap;
import com.quarenex.orangenews.base.BasePresenter;
import com.quarenex.orangenews.bean.CommentListBean;
import com.quarenex.orangenews.bean.CommentReplayListBean;
import com.quarenex.orangenews.bean.Face;
import com.quarenex.orangenews.bean.LiveRoom;
import com.quarenex.orangenews.bean.NewsDetails;
import com.quarenex.orangenews.mvp.contract.NewsDetailContract;
import com.quarenex.orangenews.mvp.model.NewsDetailModel;

import java.util.List;
import java.util.Map;

public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.View> implements NewsDetailContract.Presenter {

    private Context mContext;
    private NewsDetailContract.Model model;

    public NewsDetailPresenter(Context context) {
        this.mContext = context;
        this.model = new NewsDetailModel();
    }

    /**
     * This constructor leaves mContext null; only the Context constructor sets it.
     */
    public NewsDetailPresenter() {
        this.model = new NewsDetailModel();
    }


    @Override
    public void getNewsDetail(Map<String, Object> params) {
        addSubscription(model.getNewsDetail(params), new SubscriberCallBack<NewsDetails>() {
            // Detail failure is reported twice: a general onFail message, then getNewsDetailFail
            // carrying the response code as well as the message.
            @Override
            public void onFailure(ResultResponse<NewsDetails> response) {
                super.onFailure(response);
                // If there is no view when the response arrives, the result is dropped instead of
                // calling into a null view.
                if(null != mView) {
                    mView.onFail(response.getMessage());
                    mView.getNewsDetailFail(response.getCode(), response.getMessage());
                }
            }

            @Override
            public void onSuccess(NewsDetails data) {
                if(null != mView) {
                    mView.getNewsDetailSuccess(data);
                }
            }
        });
    }

    @Override
    public void getNewsDetailAd(Map<String, Object> params) {
        // Ad data comes back as a NewsDetails bean, the same type as the full detail.
        addSubscription(model.getNewsDetailAd(params), new SubscriberCallBack<NewsDetails>() {
            @Override
            public void onSuccess(NewsDetails data) {
                mView.getNewsDetailAdSuccess(data);
            }
        });
    }

    @Override
    public void getNewsDetailCollect(Map<String, Object> params) {
        addSubscription(model.getNewsDetailCollect(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.getCollectSuccess(data);
            }
        });
    }

    /**
     * Sends the same request as getNewsDetailCollect but leaves onSuccess empty, so the view never
     * hears of success, and failures get only SubscriberCallBack's own handling.
     */
    public void getNewsDetailCollectNoCallback(Map<String, Object> params) {
        addSubscription(model.getNewsDetailCollect(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {

            }
        });
    }


    @Override
    public void getNewsDetailComment(Map<String, Object> params) {
        // A failed comment post goes to onPushCommentFail, while success goes to
        // getCommentReplaySuccess, the same view method getNewsDetailCommentReplay uses, so that
        // callback alone does not tell the view which request succeeded.
        addSubscription(model.getNewsDetailComment(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse<Object> response) {
                super.onFailure(response);
                mView.onPushCommentFail(response.getMessage());
            }

            @Override
            public void onSuccess(Object data) {
                mView.getCommentReplaySuccess(data);
            }
        });
    }


    @Override
    public void getNewsDetailCommentReplay(Map<String, Object> params) {
        addSubscription(model.getNewsDetailCommentReplay(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.getCommentReplaySuccess(data);
            }
        });
    }



    @Override
    public void getNewsPick(Map<String, Object> params) {
        addSubscription(model.getNewsPick(params), new SubscriberCallBack<List<NewsDetails.InterestedListBean>>() {
            @Override
            public void onSuccess(List<NewsDetails.InterestedListBean> data) {
                mView.getNewsPickSuccess(data);
            }
        });
    }


    @Override
    public void getFaceDetail(Map<String, Object> params) {
        // Face data comes back as a Face bean; optFace below returns the same type but reports
        // through onOptFace.
        addSubscription(model.getFaceDetail(params), new SubscriberCallBack<Face>() {
            @Override
            public void onSuccess(Face data) {
                mView.onGetFaceDetail(data);
            }
        });
    }


    @Override
    public void optFace(Map<String, Object> params) {
        addSubscription(model.optFace(params), new SubscriberCallBack<Face>() {
            @Override
            public void onSuccess(Face data) {
                mView.onOptFace(data);
            }
        });
    }


    @Override
    public void getCommentPageList(Map<String, Object> params) {
        addSubscription(model.getCommentPageList(params), new SubscriberCallBack<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean data) {
                mView.onCommentPageListSuccess(data);
            }
        });
    }


    @Override
    public void deleteComment(Map<String, Object> params) {
        // The delete result is untyped and forwarded to the view as it arrives.
        addSubscription(model.deleteComment(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onDeleteCommentSuccess(data);
            }
        });
    }


    @Override
    public void getCommentReplayList(Map<String, Object> params) {
        addSubscription(model.getCommentReplayList(params), new SubscriberCallBack<CommentReplayListBean>() {
            @Override
            public void onSuccess(CommentReplayListBean data) {
                mView.onReplayListSuccess(data);
            }
        });
    }


    @Override
    public void getNewsCommentList(Map<String, Object> params) {
        // Comment list data arrives inside a NewsDetails bean, unlike getCommentPageList, which
        // returns a CommentListBean.
        addSubscription(model.getNewsCommentList(params), new SubscriberCallBack<NewsDetails>() {
            @Override
            public void onSuccess(NewsDetails data) {
                mView.getNewsCommentListSuccess(data);
            }
        });
    }

    /**
     * Builds a contentDetailsHandler request keyed by news code with getLike set to "0", then
     * reuses the Map overload so its null-checked success and two-step failure reporting apply.
     * For example, getNewsDetail("abc") yields a ParamsMap holding newsCode abc and getLike 0.
     */
    public void getNewsDetail(String code) {
        ParamsMap params = new ParamsMap();
        params.setHandlerName("contentDetailsHandler");
        params.add("newsCode", code)
                .add("getLike", "0").end();
        getNewsDetail(params);
    }


    /**
     * Same as getNewsDetail(String), but the content is named by contentId instead of newsCode;
     * the handler name and getLike value are shared.
     */
    public void getNewsDetailById(String id) {
        ParamsMap maps = new ParamsMap();
        maps.setHandlerName("contentDetailsHandler");
        maps.add("contentId", id)
                .add("getLike", "0").end();
        getNewsDetail(maps);
    }

    /**
     * Issues the same model request as getNewsDetailCollect, so what it does depends only on the
     * params the caller supplies; success goes to getNewsZanSuccess.
     */
    public void takeNewsZan(Map<String, Object> params) {
        addSubscription(model.getNewsDetailCollect(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.getNewsZanSuccess(data);
            }
        });
    }

    /**
     * Again the collect request, differing only in reporting success through getCommentZanSuccess.
     */
    public void takeNewsCommentZan(Map<String, Object> params) {
        addSubscription(model.getNewsDetailCollect(params), new SubscriberCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.getCommentZanSuccess(data);
            }
        });
    }


    /**
     * From here on, each callback checks mView for null on both the failure and the success path.
     */
    @Override
    public void getLiveRoomDetail(Map<String, Object> params) {
        addSubscription(model.getLiveRoomDetail(params), new SubscriberCallBack<LiveRoom>() {

            @Override
            public void onFailure(ResultResponse<LiveRoom> response) {
                super.onFailure(response);
                if(null != mView) {
                    mView.onFail(response.getMessage());
                }
            }

            @Override
            public void onSuccess(LiveRoom data) {
                if(null != mView) {
                    mView.getLiveRoomSuccess(data);
                }
            }
        });
    }

    @Override
    public void getLiveRoomNewsDetail(String code) {
        // Takes the news code directly rather than a parameter map and passes it to the model
        // unchanged.
        addSubscription(model.getLiveRoomNewsDetail(code), new SubscriberCallBack<LiveRoom.LiveNews>() {
            @Override
            public void onFailure(ResultResponse<LiveRoom.LiveNews> response) {
                super.onFailure(response);
                if(null != mView) {
                    mView.onFail(response.getMessage());
                }
            }

            @Override
            public void onSuccess(LiveRoom.LiveNews newsBean) {
                if(null != mView) {
                    mView.getLiveNewsSuccess(newsBean);
                }
            }
        });
    }

    @Override
    public void getLiveRoomOpt(String orgid, String type) {
        // orgid and type go straight to the model; a successful result is a list of LiveOpt
        // entries handed to the view unchanged.
        addSubscription(model.getLiveRoomOpt(orgid, type), new SubscriberCallBack<List<LiveRoom.LiveOpt>>() {
            @Override
            public void onFailure(ResultResponse<List<LiveRoom.LiveOpt>> response) {
                super.onFailure(response);
                if(null != mView) {
                    mView.onFail(response.getMessage());
                }
            }

            @Override
            public void onSuccess(List<LiveRoom.LiveOpt> data) {
                if(null != mView) {
                    mView.getLiveRoomOptSuccess(data);
                }
            }
        });
    }

    @Override
    public void optLiveRoom(Map<String, Object> params) {
        addSubscription(model.optLiveRoom(params), new SubscriberCallBack<Object>() {
            @Override
            public void onFailure(ResultResponse<Object> response) {
                super.onFailure(response);
                if(null != mView) {
                    mView.onFail(response.getMessage());
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(null != mView) {
                    mView.optLiveRoomSuccess(data);
                }
            }
        });
    }

    @Override
    public void getLiveRoomVideoList(Map<String, Object> params) {
        addSubscription(model.getLiveRoomVideoList(params), new SubscriberCallBack<LiveRoom>() {
            // Video list failure is reported twice with the same message, through the general
            // onFail and through getLiveRoomVideoListFail, so the view also gets a failure hook
            // specific to the video list.
            @Override
            public void onFailure(ResultResponse<LiveRoom> response) {
                super.onFailure(response);
                if(null != mView) {
                    mView.onFail(response.getMessage());
                    mView.getLiveRoomVideoListFail(response.getMessage());
                }
            }

            @Override
            public void onSuccess(LiveRoom data) {
                if(null != mView) {
                    mView.getLiveRoomVideoListSuccess(data);
                }
            }
        });
    }

    @Override
    public void getCommonAdv(Map<String, Object> params) {
        // Advert results arrive as a list of AdPlayerBean, and on success the list goes to the
        // view unchanged.
        addSubscription(model.getCommonAdv(params), new SubscriberCallBack<List<AdPlayerBean>>() {
            @Override
            public void onFailure(ResultResponse<List<AdPlayerBean>> response) {
                super.onFailure(response);
                if(null != mView) {
                    // The failure reason is not forwarded. The view receives an empty string
                    // instead of response.getMessage().
                    mView.onGetCommonAdvFail("");
                }
            }

            @Override
            public void onSuccess(List<AdPlayerBean> list) {
                if(null != mView) {
                    mView.onGetCommonAdv(list);
                }
            }
        });
    }

}
