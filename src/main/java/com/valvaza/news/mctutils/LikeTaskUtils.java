/*
 * Reports likes to the server as tasks. A request is skipped when the network is down, nobody is
 * logged in, or the user liked their own content. Requests run on the io scheduler, and their
 * results are delivered on the main thread.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctmine.model.CommentLikeTaskParam;
import com.valvaza.news.mctmine.model.DynamicBeLikeTaskParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 点赞任务
 */
public class LikeTaskUtils {

    public static boolean enabled;

    public static void postCommentLike(int commentId, int userId) {
        if (!NetworkUtils.isNetworkAvailable(AppUtils.getAppContext())) return;
        if (!MemberInfo.isLogin()) return;
        // Liking one's own comment sends nothing: a userId equal to the logged-in member id
        // returns here.
        if(userId == MemberInfo.getMemberId()) return;
        CommentLikeTaskParam p = new CommentLikeTaskParam(commentId, userId);
        RetrofitManager.getInstance().getMineJavaApi().commentLikeTask(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StateConsumer(), new ErrorConsumer());
    }

    public static void postDynamicLike(long dynamicId, int userId) {
        if (!NetworkUtils.isNetworkAvailable(AppUtils.getAppContext())) return;
        if (!MemberInfo.isLogin()) return;
        // The same guard applies to dynamics, so a like on the member's own dynamic is not
        // reported.
        if(userId == MemberInfo.getMemberId()) return;
        DynamicBeLikeTaskParam p = new DynamicBeLikeTaskParam(dynamicId, userId);
        // Success goes to BeLikeResultConsumer, which only reads the state. Errors are printed.
        RetrofitManager.getInstance().getMineJavaApi().dynamicBeLikeTask(p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeLikeResultConsumer(), new PrintErrorConsumer());
    }
}
