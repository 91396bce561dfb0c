package com.valvaza.news.mctinvite.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctinvite.entity.InviteFriendDays;
import com.valvaza.news.mctinvite.entity.InviteFriendList;
import com.valvaza.news.mctinvite.entity.InviteFriendShare;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Invite friends (rest base).
 */
public interface InviteFriendApi {

    @GET("invite/days")
    Observable<BaseBean<InviteFriendDays>> getInviteDays();

    @GET("invite/list")
    Observable<BaseBean<InviteFriendList>> getInviteList(@Query("page") int page);

    @GET("invite/share")
    Observable<BaseBean<InviteFriendShare>> getInviteShare();
}
