package com.valvaza.news.mctbase.behaviour;

import com.valvaza.news.mctbase.behaviour.app.AppNewLogoutBehaviour;
import com.valvaza.news.mctbase.behaviour.app.AppWakeMiniBehaviour;
import com.valvaza.news.mctchannel.behaviour.ChannelChangeBehaviour;
import com.valvaza.news.mctmine.behaviour.MineBehaviour;
import com.valvaza.news.mctmine.behaviour.WorksManagerBehaviour;
import com.valvaza.news.mctnews.detail.behaviour.MainBehaviour;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.valvaza.news.mctnews.list.behaviour.DislikeBehaviour;
import com.valvaza.news.mctnews.list.behaviour.NewsListBehaviour;
import com.valvaza.news.mctsearch.behaviour.SearchBehaviour;
import com.valvaza.news.mctvideo.behaviour.VideoDetailBehaviour;
import com.valvaza.news.mctvideo.behaviour.VideoListBehaviour;

/**
 * Holds the one current instance of each behaviour. The screens fill them and post them; the
 * init/reset methods start a fresh one when a screen starts.
 */
public class BehaviourManager {
    private static BehaviourManager instance;

    private MainBehaviour mainBehaviour = new MainBehaviour();
    private MineBehaviour mineBehaviour = new MineBehaviour();
    private WorksManagerBehaviour worksManagerBehaviour = new WorksManagerBehaviour();
    private NewsDetailBehaviour newsDetailBehaviour = new NewsDetailBehaviour();
    private VideoDetailBehaviour videoDetailBehaviour = new VideoDetailBehaviour();
    private ChannelChangeBehaviour channelChangeBehaviour = new ChannelChangeBehaviour();
    private NewsListBehaviour newsListBehaviour = new NewsListBehaviour();
    private VideoListBehaviour videoListBehaviour = new VideoListBehaviour();
    private DislikeBehaviour dislikeBehaviour = new DislikeBehaviour();
    private SearchBehaviour searchBehaviour = new SearchBehaviour();
    private LoginBehaviour loginBehaviour = new LoginBehaviour();
    private LogBehaviour logBehaviour = new LogBehaviour();
    private AppWakeMiniBehaviour wakeMiniBehaviour = new AppWakeMiniBehaviour();
    private AppNewLogoutBehaviour newLogoutBehaviour = new AppNewLogoutBehaviour();

    public static synchronized BehaviourManager getInstance() {
        if (instance == null) {
            instance = new BehaviourManager();
        }
        return instance;
    }

    /** The page action (action, position, target) behaviour, under the names the screens use. */
    public MainBehaviour getBehaviour() { return mainBehaviour; }
    public MainBehaviour getPageTracker() { return mainBehaviour; }
    public MainBehaviour getEventBehaviour() { return mainBehaviour; }
    public MainBehaviour getActionBehaviour() { return mainBehaviour; }
    public MainBehaviour getClickBehaviour() { return mainBehaviour; }
    public MainBehaviour getTracker() { return mainBehaviour; }
    public MainBehaviour getStatistics() { return mainBehaviour; }
    public MainBehaviour getPageBehaviour() { return mainBehaviour; }
    public MainBehaviour getMineClickBehaviour() { return mainBehaviour; }
    public MainBehaviour getArticleBehaviour() { return mainBehaviour; }
    public MainBehaviour getAuthorBehaviour() { return mainBehaviour; }
    public MainBehaviour getUserBehaviour() { return mainBehaviour; }
    public MainBehaviour getUserClickBehaviour() { return mainBehaviour; }
    public MainBehaviour getBehaviourTracker() { return mainBehaviour; }
    public MainBehaviour getEventTracker() { return mainBehaviour; }

    public MineBehaviour getMineBehaviour() { return mineBehaviour; }

    public WorksManagerBehaviour getWorksManagerBehaviour() { return worksManagerBehaviour; }

    public NewsDetailBehaviour getNewsDetailBehaviour() { return newsDetailBehaviour; }
    public NewsDetailBehaviour getNewsBehaviour() { return newsDetailBehaviour; }

    public VideoDetailBehaviour getVideoDetailBehaviour() { return videoDetailBehaviour; }
    public VideoDetailBehaviour getDetailBehaviour() { return videoDetailBehaviour; }

    public ChannelChangeBehaviour getChannelBehaviour() { return channelChangeBehaviour; }
    public ChannelChangeBehaviour getChannelChangeBehaviour() { return channelChangeBehaviour; }
    public ChannelChangeBehaviour getNewChannelChangeBehaviour() { return channelChangeBehaviour; }
    public ChannelChangeBehaviour getEntryBehaviour() { return channelChangeBehaviour; }

    public NewsListBehaviour getHitsBehaviour() { return newsListBehaviour; }

    public VideoListBehaviour getVideoListBehaviour() { return videoListBehaviour; }

    public DislikeBehaviour getSettingBehaviour() { return dislikeBehaviour; }

    public SearchBehaviour getSearchBehaviour() { return searchBehaviour; }

    public LoginBehaviour getLoginBehaviour() { return loginBehaviour; }
    public LoginBehaviour getLoginTracker() { return loginBehaviour; }

    public LogBehaviour getLogBehaviour() { return logBehaviour; }

    public AppWakeMiniBehaviour getWakeMiniBehaviour() { return wakeMiniBehaviour; }

    public AppNewLogoutBehaviour getNewLogoutBehaviour() { return newLogoutBehaviour; }

    /** The news home starts: fresh page action and channel behaviours. */
    public void initDefault() {
        mainBehaviour = new MainBehaviour();
        channelChangeBehaviour = new ChannelChangeBehaviour();
    }

    public void initNewsBehaviour() { newsListBehaviour = new NewsListBehaviour(); }

    public void resetNewsBehaviour() { newsDetailBehaviour = new NewsDetailBehaviour(); }
    public void resetNewsDetailBehaviour() { newsDetailBehaviour = new NewsDetailBehaviour(); }

    public void resetChannelBehaviour() { channelChangeBehaviour = new ChannelChangeBehaviour(); }

    public void onRefresh() { videoListBehaviour = new VideoListBehaviour(); }

    public void onDislikeDialogInit() { dislikeBehaviour = new DislikeBehaviour(); }

    public void onSearchStart() { searchBehaviour = new SearchBehaviour(); }

    public void onMinePageShown() { mineBehaviour = new MineBehaviour(); }

    public void recordLoginPageShow() { loginBehaviour = new LoginBehaviour(); }
    public void reset() { loginBehaviour = new LoginBehaviour(); }
}
