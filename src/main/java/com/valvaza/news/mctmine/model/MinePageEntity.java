package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * The "mine" page: banners, task card, games and recommendations (mission/mission_menu).
 */
public class MinePageEntity {
    private List<BannerBean> banner;
    private MissionBean mission;
    private Game game;
    private List<RecommendBean> recommend;
    private String recommentDesc;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public MissionBean getMission() {
        return mission;
    }

    public Game getGame() {
        return game;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public String getRecommentDesc() {
        return recommentDesc;
    }

    public static class BannerBean {
        private String url;
        private int type;
        private int nativeRedirect;
        private int pageType;
        private int newsType;
        private long newsId;
        private String title;
        private String description;
        private String thumb;

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getNativeRedirect() {
            return nativeRedirect;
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

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class MissionBean {
        private int state;
        private List<MissionListBean> missionList;
        private FunctionEntranceBean functionEntrance;

        public int getState() {
            return state;
        }

        public List<MissionListBean> getMissionList() {
            return missionList;
        }

        public FunctionEntranceBean getFunctionEntrance() {
            return functionEntrance;
        }

        public static class MissionListBean {
            private String name;
            private String description;
            private int type;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public int getType() {
                return type;
            }
        }

        public static class FunctionEntranceBean {
            private int coinMall;
            private String coinMallUrl;
            private int coinDouble;
            private String coinDoubleUrl;
            private int coinLottery;
            private String coinLotteryUrl;

            public int getCoinMall() {
                return coinMall;
            }

            public String getCoinMallUrl() {
                return coinMallUrl;
            }

            public int getCoinDouble() {
                return coinDouble;
            }

            public String getCoinDoubleUrl() {
                return coinDoubleUrl;
            }

            public int getCoinLottery() {
                return coinLottery;
            }

            public String getCoinLotteryUrl() {
                return coinLotteryUrl;
            }
        }
    }

    public static class Game {
        private int state;
        private List<GameListBean> gameList;

        public int getState() {
            return state;
        }

        public List<GameListBean> getGameList() {
            return gameList;
        }

        public static class GameListBean {
            private String name;
            private String desc;
            private String imgUrl;
            private String url;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class RecommendBean {
        private int id;
        private String newsType;
        private String newsId;
        private int nativeRedirect;
        private String link;
        private int pageType;
        private int openMethod;

        public int getId() {
            return id;
        }

        public String getNewsType() {
            return newsType;
        }

        public String getNewsId() {
            return newsId;
        }

        public int getNativeRedirect() {
            return nativeRedirect;
        }

        public String getLink() {
            return link;
        }

        public int getPageType() {
            return pageType;
        }

        public int getOpenMethod() {
            return openMethod;
        }
    }
}
