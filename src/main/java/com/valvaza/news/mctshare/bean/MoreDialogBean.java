/*
 * Share request that also carries the news item's id, type, favorite flag and author id, which
 * MoreDialog uses to choose its favorite, report and republish actions. Every constructor first
 * passes title, text, image URL and link to the parent constructor, which turns HTML in title and
 * text into plain text, and then sets the extra fields.
 */
package com.valvaza.news.mctshare.bean;

/**
 * 分享实体类
 */
public class MoreDialogBean extends ShareRequestBean {

  private long newsId;
  /**
   * Stays 1 when a constructor without a type is used; MoreDialog treats type 8 as a separate case
   * for report and republish.
   */
  private int newsType = 1;

  private boolean isFavorite;

  public long getNewsId() {
    return newsId;
  }

  public void setNewsId(long newsId) {
    this.newsId = newsId;
  }

  public MoreDialogBean(String title, String text, String imageUrl, String link,
                        long newsId, boolean isFavorite) {
    super(title, text, imageUrl, link);
    this.newsId = newsId;
    this.isFavorite = isFavorite;
  }

  public MoreDialogBean(String title, String text, String imageUrl, String link,
                        long newsId, int newsType, boolean isFavorite) {
    super(title, text, imageUrl, link);
    this.newsId = newsId;
    this.newsType = newsType;
    this.isFavorite = isFavorite;
  }

  /**
   * Copies through the source bean's getters, so the new link already holds the language, member
   * and version parameters that getLink appends. Title and text are passed through HTML parsing a
   * second time.
   */
  public MoreDialogBean(ShareRequestBean bean, long newsId, boolean isFavorite) {
    super(bean.getTitle(), bean.getText(), bean.getImageUrl(), bean.getLink());
    this.newsId = newsId;
    this.isFavorite = isFavorite;
  }

  public int getNewsType() {
    return newsType;
  }

  public void setNewsType(int newsType) {
    this.newsType = newsType;
  }

  public boolean isFavorite() {
    return isFavorite;
  }

  public void setFavorite(boolean favorite) {
    isFavorite = favorite;
  }

  // 作者id
  private long author_id;
  public long getAuthor_id() {
    return author_id;
  }

  /**
   * Only this constructor sets author_id; the others leave it at 0, and that value is what
   * addFavorite receives.
   */
  public MoreDialogBean(String title, String text, String imageUrl, String link, long newsId, int newsType, boolean isFavorite, long author_id) {
    super(title, text, imageUrl, link);
    this.newsId = newsId;
    this.newsType = newsType;
    this.isFavorite = isFavorite;
    this.author_id = author_id;
  }
}
