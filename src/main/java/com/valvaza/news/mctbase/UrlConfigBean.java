/*
 * Plain holder for the remote address settings that UrlConfigLoader returns and UrlManager reads.
 * Every field is a string with a matching getter and setter, and nothing is validated.
 */
package com.valvaza.news.mctbase;

public class UrlConfigBean {
    /**
     * UrlManager uses this value as the third-party H5 address, adding a trailing slash.
     */
    private String authCode;
    /**
     * Used unchanged as the customer-service address.
     */
    private String customerService;
    /**
     * Used unchanged as the report address, in every build type.
     */
    private String report;
    private String inviteShare;
    /**
     * Gets a trailing slash before it is used as the upload address.
     */
    private String uploadFile;
    /**
     * Used unchanged as the H5 address.
     */
    private String life;
    /**
     * Used unchanged as the behaviour-collection address.
     */
    private String collectApi;
    /**
     * Host root shared by four addresses. UrlManager appends "api/" or "rest/" to it, or uses it
     * bare with a trailing slash for the water-festival and port addresses.
     */
    private String mainApi;
    private String article_share_url;
    private String small_video_share_url;
    private String video_share_url;
    private String gallery_share_url;
    private String live_share_url;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getInviteShare() {
        return inviteShare;
    }

    public void setInviteShare(String inviteShare) {
        this.inviteShare = inviteShare;
    }

    public String getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(String uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

    public String getCollectApi() {
        return collectApi;
    }

    public void setCollectApi(String collectApi) {
        this.collectApi = collectApi;
    }

    public String getMainApi() {
        return mainApi;
    }

    public void setMainApi(String mainApi) {
        this.mainApi = mainApi;
    }

    public String getArticle_share_url() {
        return article_share_url;
    }

    public void setArticle_share_url(String article_share_url) {
        this.article_share_url = article_share_url;
    }

    public String getSmall_video_share_url() {
        return small_video_share_url;
    }

    public void setSmall_video_share_url(String small_video_share_url) {
        this.small_video_share_url = small_video_share_url;
    }

    public String getVideo_share_url() {
        return video_share_url;
    }

    public void setVideo_share_url(String video_share_url) {
        this.video_share_url = video_share_url;
    }

    public String getGallery_share_url() {
        return gallery_share_url;
    }

    public void setGallery_share_url(String gallery_share_url) {
        this.gallery_share_url = gallery_share_url;
    }

    public String getLive_share_url() {
        return live_share_url;
    }

    public void setLive_share_url(String live_share_url) {
        this.live_share_url = live_share_url;
    }
}
