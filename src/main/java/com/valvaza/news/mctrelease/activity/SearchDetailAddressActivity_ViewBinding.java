/*
 * View binding for SearchDetailAddressActivity. The constructor looks up required views in the
 * source layout, assigns seven of them to the activity's fields, and gives six clickable views
 * listener objects that hold both this binding and the activity. unbind reverses it: it clears the
 * activity fields, detaches every listener and drops the kept views. It can run only once, because
 * a second call finds target null and throws.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchDetailAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private SearchDetailAddressActivity target;

  /**
   * Click-bound views are kept only so unbind can remove their listeners; tvSearch, iv_back,
   * ivDelete, llProvince and btnGoMap are held here but are not activity fields.
   */
  private View ivCleanEditView;

  private View tvSearchView;

  private View ivBackView;

  private View ivDeleteView;

  private View llProvinceView;

  private View btnGoMapView;

  @UiThread
  public SearchDetailAddressActivity_ViewBinding(SearchDetailAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.flHistory, "field 'flHistory'", TagFlowLayout.class);
    target.rlSearchHint = Utils.findRequiredViewAsType(source, R.id.rlSearchHint, "field 'rlSearchHint'", RelativeLayout.class);
    // ivCleanEdit is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ivCleanEdit, "field 'ivCleanEdit' and method 'onClick'");
    target.ivCleanEdit = Utils.castView(view, R.id.ivCleanEdit, "field 'ivCleanEdit'", ImageView.class);
    ivCleanEditView = view;
    view.setOnClickListener(new SearchAddressClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new SearchAddressClickListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new SearchAddressClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onClick'");
    ivDeleteView = view;
    view.setOnClickListener(new SearchAddressClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.llProvince, "method 'onClick'");
    llProvinceView = view;
    view.setOnClickListener(new SearchAddressClickListenerE(this, target));
    view = Utils.findRequiredView(source, R.id.btnGoMap, "method 'onClick'");
    btnGoMapView = view;
    view.setOnClickListener(new SearchAddressClickListenerF(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailAddressActivity target = this.target;
    // target is copied to a local and nulled before the fields are cleared, so a repeated unbind
    // throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvResult = null;
    target.tvProvince = null;
    target.llHistory = null;
    target.flHistory = null;
    target.rlSearchHint = null;
    target.ivCleanEdit = null;

    // Removing each listener also drops the activity reference that the listener object holds.
    ivCleanEditView.setOnClickListener(null);
    ivCleanEditView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llProvinceView.setOnClickListener(null);
    llProvinceView = null;
    btnGoMapView.setOnClickListener(null);
    btnGoMapView = null;
  }
}
