/*
 * Shows a searchable contact list with a side letter bar. initView loads contacts from
 * ContactModel.getContacts, copies them into filteredContacts, reads the is_dialog flag and then
 * builds the list, so initRecyclerView always sees filled lists. The adapter is created over
 * filteredContacts, and the item, side bar and search listeners are each given this activity. The
 * back button and search field are filled by view binding, so they are null until it has run.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.contacts.ContactAdapter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.widget.WaveSideBarView;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LettersActivity extends BaseActivity {
    /**
     * Full list loaded once in initView and cleared in onDestroy; filteredContacts starts as a
     * copy of it.
     */
    List<ContactModel> contacts;
    /**
     * Backing list handed to ContactAdapter in initRecyclerView.
     */
    private List<ContactModel> filteredContacts;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    ContactAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Taken from the is_dialog intent extra, false when the extra is absent.
     */
    boolean isDialog;
    ContactModel contact;
    @BindView(R.id.main_search)
    EditText mSearchEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_letters;
    }

    private void initRecyclerView() {

        // Depends on initView having filled filteredContacts first.
        adapter = new ContactAdapter(filteredContacts);
        recyclerView = (RecyclerView) findViewById(R.id.main_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Each listener is given this activity rather than state of its own.
        adapter.setOnItemClickListener(new ContactItemClickListener(this));

        WaveSideBarView mSideBarView = (WaveSideBarView) findViewById(R.id.main_side_bar);
        mSideBarView.setOnSelectIndexItemListener(new SideBarLetterListener(this));

        mSearchEditText.addTextChangedListener(new ContactSearchWatcher(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands each touch to AppUtils together with the search field before normal dispatch, so
        // the helper sees the event first and the usual dispatch result is still returned.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{mSearchEditText});
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }
    
    @Override
    public void initListener() {
        // A touch listener rather than a click listener is set on the back button.
        ibBack.setOnTouchListener(new LettersBackClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        contacts = new ArrayList<>();
        filteredContacts = new ArrayList<>();
        contacts.addAll(ContactModel.getContacts());
        filteredContacts.addAll(contacts);
        isDialog = getIntent().getBooleanExtra("is_dialog", false);
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only contacts is cleared and nulled here; the null check keeps a second call from
        // failing.
        List<ContactModel> list = contacts;
        if (list != null) {
            list.clear();
            contacts = null;
        }
    }
}
