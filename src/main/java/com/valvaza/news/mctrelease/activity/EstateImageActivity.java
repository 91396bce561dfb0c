/*
 * Lets the user arrange a set of estate photos. The first path is a single primary image, and the
 * rest fill a three-column grid that ends in an add tile. Photos picked from the grid go through
 * BitmapUtils.uploadImages and are appended by its callback, while the primary image can be
 * swapped for one local pick. Pressing complete returns the primary path followed by the grid's
 * paths. The adapter's data list is shared state that the click listeners, the picker results and
 * the result builder all read or change.
 */
package com.valvaza.news.mctrelease.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdata.adapter.ImageGridAdapter;
import com.valvaza.news.mctdata.adapter.ItemMoveCallback;
import com.valvaza.news.mctrelease.entity.EstateImageEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoParent;

public class EstateImageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivPrimaryImage)
    ImageView ivPrimaryImage;
    /**
     * Always placed first in the returned list. It starts as the first launch path.
     */
    private String primaryImagePath;
    ImageGridAdapter adapter;
    /**
     * Holds pending uploads so onReleaseResources can dispose of them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_estate_image;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        //状态栏颜色
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

        // The list must hold at least one path, because index 0 is read without a check.
        List<String> images = getIntent().getStringArrayListExtra("image");

        primaryImagePath = images.get(0);
        ImageLoader.loadSimple(this, primaryImagePath, ivPrimaryImage);

        ItemTouchHelper.Callback callback = new ItemMoveCallback();
        // Attach the ItemTouchHelper to the RecyclerView.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // For example, ["a","b","c"] gives a primary of "a" and a grid of b, c and the add tile.
        adapter = new ImageGridAdapter(buildImageEntities(images));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(adapter);
    }

    private List<EstateImageEntity> buildImageEntities(List<String> images) {
        List<EstateImageEntity> data = new ArrayList<>();
        // The "empty" entity is the add tile. With more than one path, the remaining paths come
        // first and the tile goes last, for example [b, c, empty]. With one path the loop below
        // adds nothing, so the grid holds only the tile.
        if (images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                if (i != 0) {
                    data.add(new EstateImageEntity(images.get(i)));
                }
            }
            data.add(new EstateImageEntity("empty"));
        } else {

            data.add(new EstateImageEntity("empty"));
            for (int i = 0; i < images.size(); i++) {
                if (i != 0) {
                    data.add(new EstateImageEntity(images.get(i)));
                }
            }
        }
        return data;
    }

    private ArrayList<String> collectResultPaths() {
        //组装结果
        ArrayList<String> paths = new ArrayList<>();
        // The primary path goes first, and the grid paths follow in adapter order.
        paths.add(primaryImagePath);

        if (adapter.getImagePaths() != null && !adapter.getImagePaths().isEmpty()) {
            paths.addAll(adapter.getImagePaths());
        }
        return paths;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only the add tile opens the picker; taps on photos do nothing here.
                if (adapter.getData().get(position).isEmpty()) {
                    openPhotoPicker();
                }
            }
        });
        adapter.setOnItemChildClickListener(new ImageGridAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Removes the entry whose child was tapped and redraws the whole grid.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.tvComplete, R.id.rlPrimaryImage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlPrimaryImage:
                // Request 6431 marks the primary-image pick, which is limited to one photo.
                PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(false)
                    .setShowGif(false)
                    .setLanguage(this, LanguageUtils.getLanguage())
                    .setPreviewEnabled(false)
                    .start(this, 6431);
                break;
            case R.id.tvComplete:
                Intent intent = new Intent();
                intent.putExtra("result_data_images", collectResultPaths());
                // 44563 is the result code, not RESULT_OK, so the caller must test for this value.
                setResult(44563, intent);
                finish();
                break;
        }
    }

    final void openPhotoPicker() {

        // The picker limit is 31 minus the adapter's item count, add tile included; for example,
        // five photos plus the tile make 6 items, which allows 25 more.
        PhotoPicker.builder()
            .setPhotoCount(31 - adapter.getItemCount())
            .setShowCamera(false)
            .setShowGif(false)
            .setLanguage(this, LanguageUtils.getLanguage())
            .setPreviewEnabled(false)
            .start(this, 5231);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5231 matches the request code used in openPhotoPicker.
        if (requestCode == 5231) {
            if (resultCode == RESULT_OK && data != null) {

                PhotoParent photoParent = (PhotoParent) data.getSerializableExtra("SELECTED_PHOTOS");
                // The upload is added to disposables, so clearing them disposes of any upload
                // still pending.
                disposables.add(BitmapUtils.uploadImages(this, photoParent.getAllPaths(), new BitmapUtils.ResultCallback() {
                    @Override
                    public void onChooseResult(List<EstateImageEntity> entities) {
                        // The returned entities are appended to the grid. The add tile comes back
                        // only while there are fewer than 30.
                        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                            // The loop walks backward so that a removal shifts only entries
                            // already checked; every add tile is removed before the new entities
                            // are appended.
                            if (adapter.getData().get(i).isEmpty()) {
                                adapter.getData().remove(i);
                            }
                        }
                        // For example, [b, c, empty] with two uploads d and e becomes [b, c, d, e,
                        // empty].
                        adapter.getData().addAll(entities);
                        if (adapter.getData().size() < 30) {
                            adapter.getData().add(new EstateImageEntity("empty"));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
            }
        } else if(requestCode == 6431){
            if (resultCode == RESULT_OK && data != null) {

                PhotoParent photoParent = (PhotoParent) data.getSerializableExtra("SELECTED_PHOTOS");
                // A result without photos keeps the current primary image; otherwise the first
                // selected photo replaces it.
                if(photoParent != null && photoParent.getPhotos() != null){
                    primaryImagePath = ((Photo) photoParent.getPhotos().get(0)).getPath();
                    ImageLoader.loadSimple(this, primaryImagePath, ivPrimaryImage);
                }
            }
        }
    }

    @Override
    protected void onReleaseResources() {
        // Disposes of every upload subscription still held.
        disposables.clear();
    }

    /**
     * Starts for a result with request code 42312; the caller reads the paths from
     * result_data_images.
     */
    public static void start(Activity activity, ArrayList<String> images) {
        Intent i = new Intent(activity, EstateImageActivity.class);
        i.putStringArrayListExtra("image", images);
        activity.startActivityForResult(i, 42312);
    }
}
