/*
 * Drives the user-dynamic screen: loading a user's or a member's dynamic list, loading a
 * short-video detail, deleting a post, and liking, praising or un-praising one. Each method builds
 * an observable from RetrofitManager and hands it, with a dedicated observer, to the base class.
 * The observers hold this presenter and update its view. List positions passed in are carried into
 * the observers so each reply updates the right item.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctmine.view.DynamicView;

import io.reactivex.Observable;

/**
 * 用户动态 Presenter
 */
public class DynamicPresenter extends BasePresenter<DynamicView> {

    private boolean loading = false;

    public DynamicPresenter(DynamicView view) {
        super(view);
    }

    public void loadVideoDetail(long shortId, String userId) {
        // The three load methods use subscribeQuietly and the write actions use subscribe; what
        // each does comes from BasePresenter.
        subscribeQuietly(RetrofitManager.getInstance().getMineApi().getVideoDetail(shortId), new ShortVideoObserver(this,userId));
    }

    public void loadUserDynamic(String userId) {
        Observable<BaseBean<UserDynamicBean>> call = RetrofitManager.getInstance().getMineApi().getUserDynamic(userId);
        subscribeQuietly(call, new UserDynamicSubscriber(this));
    }

    public void loadMemberDynamic(int page, String userId) {
        Observable<BaseBean<UserDynamicBean>> call = RetrofitManager.getInstance().getMineApi().getUserDynamicByMemberId(page, userId);
        subscribeQuietly(call, new MemberDynamicSubscriber(this));
    }

    //删除帖子
    public void deleteDynamic(int id, final int position) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineApi().deleteDynamic(id);
        // The progress dialog is requested before the request starts, and DeleteDynamicSubscriber
        // ends the loading through hideLoading2 on both success and error.
        view.getProgressDialog();
        subscribe(observable, new DeleteDynamicSubscriber(this, position));
    }

    //帖子点赞
    public void likeDynamic(long modId, int type, boolean like, int subType, int position) {
        Observable<BaseBean<String>> call = RetrofitManager.getInstance().getMineJavaApi().doLike(modId, like, subType);
        // like goes both to the server and to the observer, which chooses between setDynamicPage
        // and setDynamicCount by it; type is only used by the observer for the like task.
        subscribe(call, new LikeDynamicSubscriber(this, like, modId, type, position));
    }

    //点赞
    public void praiseDynamic(long modId, int source, int position, int authorId) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance()
                .getMineApi().praiseNewsDetail(modId, source);
        // source and authorId go to the observer, which posts a like task only for source 2 and
        // only when the author differs from MemberInfo.getMemberId().
        subscribe(observable, new PraiseDynamicSubscriber(this, position, source, authorId, modId));
    }

    //移除赞
    public void cancelPraise(long modId, int source, final int position) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance()
                .getMineApi().cancelPraise(modId, source);
        subscribe(observable, new CancelPraiseSubscriber(this, position));
    }

}
