/*
 * Presenter for the interest category screen: loadInterestTags fetches the tag list, and saveTags
 * posts the chosen tag ids as one string.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.CategoryUserTag;
import com.valvaza.news.mctmine.view.CategoryView;

import io.reactivex.Observable;

import java.util.List;

public class TagPresenter extends BasePresenter<CategoryView> {

    public TagPresenter(CategoryView view) {
        super(view);
    }

    public void saveTags(String tagIds) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineApi().saveUserTags(tagIds);
        // The progress dialog opens before submit; SaveTagsSubscriber later calls hideLoading2 on
        // an error, on completion, or on a failed state.
        view.createProgressDialog(R.string.uploading_select_tag);
        submit(observable, new SaveTagsSubscriber(this));
    }

    public void loadInterestTags() {
        Observable<BaseBean<List<CategoryUserTag>>> observable = RetrofitManager.getInstance().getMineApi().getInterestTags();
        // The category loading state is shown before load, and InterestTagsSubscriber then answers
        // with either showCategories or refreshCategory.
        view.showCategoryLoading();
        load(observable, new InterestTagsSubscriber(this));
    }
}
