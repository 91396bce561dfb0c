/*
 * Binds the activity's view fields to views found by id in the source view through Butter Knife's
 * Utils.findRequiredViewAsType, and clears them again in unbind. The constructor runs on the UI
 * thread and must finish before the activity touches these fields. unbind should be called once
 * when the views go away; a second call throws because target is already null.
 */
package com.valvaza.news.mctTranslate.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordButton;

public class TranslateActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private TranslateActivity target;

  @UiThread
  public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
    this.target = target;

    // Each id must exist in the source view and match the given class, otherwise the lookup throws
    // and binding stops at that field; the quoted text names the field in that error.
    target.rlTranslateParent = Utils.findRequiredViewAsType(source, R.id.rl_translate_parent, "field 'rlTranslateParent'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivLanguageSwitch = Utils.findRequiredViewAsType(source, R.id.iv_language_switch, "field 'ivLanguageSwitch'", ImageView.class);
    target.tvSourceLanguage = Utils.findRequiredViewAsType(source, R.id.tv_source_language, "field 'tvSourceLanguage'", TextView.class);
    target.tvTranslateLanguage = Utils.findRequiredViewAsType(source, R.id.tv_translate_language, "field 'tvTranslateLanguage'", TextView.class);
    target.rlayoutTranslate = Utils.findRequiredViewAsType(source, R.id.rlayout_translate, "field 'rlayoutTranslate'", RelativeLayout.class);
    target.tvTranslate = Utils.findRequiredViewAsType(source, R.id.tv_translate, "field 'tvTranslate'", TextView.class);
    target.editInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'editInputContent'", EditText.class);
    // The view with this id must be a RecordButton, the app's own widget.
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", RecordButton.class);
    target.scrollResult = Utils.findRequiredViewAsType(source, R.id.scroll_result, "field 'scrollResult'", ScrollView.class);
    target.llTranslateResult = Utils.findRequiredViewAsType(source, R.id.ll_translate_result, "field 'llTranslateResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TranslateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the check above.
    this.target = null;

    // Nulling every field drops the activity's references to the views once they go away.
    target.rlTranslateParent = null;
    target.ivBack = null;
    target.ivLanguageSwitch = null;
    target.tvSourceLanguage = null;
    target.tvTranslateLanguage = null;
    target.rlayoutTranslate = null;
    target.tvTranslate = null;
    target.editInputContent = null;
    target.btnRecord = null;
    target.scrollResult = null;
    target.llTranslateResult = null;
  }
}
