package com.valvaza.news.mctdownload.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.valvaza.news.mctbase.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The life page's three icon grids (top, middle, special functions), one category each. They come
 * from layout_config.json of the current config pack, else from the built-in default
 * (assets/life_layout_default.json), both a JSON list of categories.
 */
public class LayoutConfigMore {

    public static final List<LayoutCategoryListBean> defaultLifeIconLayoutCategoryListBean = new CopyOnWriteArrayList<>();

    private static List<LayoutCategoryListBean> packCategories;

    public static List<LayoutCategoryListBean.LayoutListBean> getTopLifeIconLayoutCategoryListBean() {
        return getCategory(0);
    }

    public static List<LayoutCategoryListBean.LayoutListBean> getMidLifeIconLayoutCategoryListBean() {
        return getCategory(1);
    }

    public static List<LayoutCategoryListBean.LayoutListBean> getThirdLifeIconLayoutCategoryListBean() {
        return getCategory(2);
    }

    private static synchronized List<LayoutCategoryListBean.LayoutListBean> getCategory(int index) {
        if (packCategories == null) {
            File file = DownloadImageConfigUtils.getPackFile(BaseApplication.getAppContext(), "layout_config.json");
            if (file != null) {
                try {
                    packCategories = read(new FileInputStream(file));
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }
        List<LayoutCategoryListBean> categories = packCategories != null && !packCategories.isEmpty()
                ? packCategories : defaultLifeIconLayoutCategoryListBean;
        return index < categories.size() ? categories.get(index).getLayoutList() : null;
    }

    /**
     * Drops the pack's layout, so it is read again from the files on next use.
     */
    public static synchronized void clear() {
        packCategories = null;
    }

    public static void initDefaultLifeIconLayoutCategoryListBean() {
        try {
            List<LayoutCategoryListBean> categories = read(BaseApplication.getAppContext().getAssets().open("life_layout_default.json"));
            if (categories != null) {
                defaultLifeIconLayoutCategoryListBean.clear();
                defaultLifeIconLayoutCategoryListBean.addAll(categories);
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    public static void clearDefaultLifeIconLayoutCategoryListBean() {
        defaultLifeIconLayoutCategoryListBean.clear();
    }

    private static List<LayoutCategoryListBean> read(InputStream in) throws Exception {
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<LayoutCategoryListBean>>() {
            }.getType());
        }
    }

    public static class LayoutCategoryListBean {
        private List<LayoutListBean> layoutList;

        public List<LayoutListBean> getLayoutList() {
            return layoutList;
        }

        public static class LayoutListBean {
            private String title;
            private String icon;
            private LayoutInfoBean layoutInfo;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public LayoutInfoBean getLayoutInfo() {
                return layoutInfo;
            }

            /**
             * Where the icon leads, in the fields of ActivityNavigator.navigate.
             */
            public static class LayoutInfoBean {
                private int nativeRedirect;
                private String url;
                private int pageType;
                private int newsType;
                private long newsId;
                private String buriedType;

                public int getNativeRedirect() {
                    return nativeRedirect;
                }

                public String getUrl() {
                    return url;
                }

                public int getPageType() {
                    return pageType;
                }

                public int getNewsType() {
                    return newsType;
                }

                public long getNewsId() {
                    return newsId;
                }

                public String getBuriedType() {
                    return buriedType;
                }
            }
        }
    }
}
