/*
 * Rating screen shown after a customer-service session. initData loads the message whose id
 * arrives as the msgId extra and reads its evaluation request. initListener then attaches helper
 * listeners for closing, rating changes, solved, unsolved and submit. Those helpers share
 * package-visible state here: the message, its evaluation info, the chosen degree and the selected
 * tags. filterTags rebuilds the tag selection from the current degree.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.model.EvaluationInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 客服回话完成之后的评价页面
 */
public class SatisfactionActivity extends BaseActivity {

    Message message;
    EvaluationInfo evaluationInfo;
    /**
     * Chosen rating degree; it stays null until something sets it, or until filterTags applies its
     * default.
     */
    volatile EvaluationInfo.Degree degree;

    /**
     * Tags of the current degree picked by filterTags; each single call on the list is
     * synchronized.
     */
    List<EvaluationInfo.TagInfo> selectedTags = Collections.synchronizedList(new ArrayList<EvaluationInfo.TagInfo>());

    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.rating_star_score)
    SimpleRatingBar mRatingStarScore;
    @BindView(R.id.tv_level_desc)
    TextView mTvLevelDesc;
    @BindView(R.id.tv_solved)
    TextView mTvSolved;
    @BindView(R.id.tv_un_solve)
    TextView mTvUnSolve;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_satisfaction;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // initData must run before filterTags, which reads evaluationInfo when no degree is set
        // yet.
        String msgId = getIntent().getStringExtra("msgId");
        message = ChatClient.getInstance().chatManager().getMessage(msgId);
        evaluationInfo = MessageHelper.getEvalRequest(message);
        //初始化状态栏颜色
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @Override
    public void initListener() {
        super.initListener();

        mIvBack.setOnClickListener(new SatisfactionCloseListener(this));//关闭评价页面
        mRatingStarScore.setOnRatingBarChangeListener(new RatingChangeListener(this));//评分数值变化监听
        mTvSolved.setOnClickListener(new SolvedClickListener(this));//已解决
        mTvUnSolve.setOnClickListener(new UnsolvedClickListener(this));//未解决
        mTvCommit.setOnClickListener(new SatisfactionSubmitListener(this));//提交
    }

    /**
     * 是否开启右滑关闭功能
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
    /**
     * With no degree chosen, it falls back to the degree returned for 5, then keeps every appraise
     * tag of that degree whose name equals type. Example: tags named A, B, A with type A leave two
     * entries, and a type that matches none leaves the list empty.
     */
    final void filterTags(String type){
        if(degree==null)
            degree = evaluationInfo.getDegree(5);
        // Cleared first, so a new call never keeps earlier selections.
        selectedTags.clear();
        for(int i=0;i<degree.getAppraiseTag().size();i++){
            if(degree.getAppraiseTag().get(i).getName().equals(type)){
                selectedTags.add(degree.getAppraiseTag().get(i));
            }
        }
    }
}
