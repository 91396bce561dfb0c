/*
 * Behaviour record for news items shown in a list, with ids, channel, search type and word, module
 * type and a search-page flag. module_type is set either directly or by translating a module code
 * through setSearchTypeMoudleType. The record is reported under news_show_list.
 */
package com.valvaza.news.mctnews.list.behaviour;

import com.valvaza.news.mctbase.behaviour.BaseBehaviour;

public class NewsShowListBehaviour extends BaseBehaviour {

    private String news_ids;
    private int channel_id;
    private String search_type;
    private String search_word;

    /**
     * Filled by either setModule_type or setSearchTypeMoudleType. Whichever of the two runs last
     * wins.
     */
    private int module_type;
    private boolean is_search_page;

    public int getChannel_id() {
        return channel_id;
    }

    public int getModule_type() {
        return module_type;
    }

    public String getNews_ids() {
        return news_ids;
    }

    public String getSearch_type() {
        return search_type;
    }

    public String getSearch_word() {
        return search_word;
    }

    public boolean isIs_search_page() {
        return is_search_page;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public void setIs_search_page(boolean is_search_page) {
        this.is_search_page = is_search_page;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setNews_ids(String news_ids) {
        this.news_ids = news_ids;
    }

    /**
     * Translates a module code: 1 and 2 give 1, 3 gives 2, 4 gives -1 and 8 gives 3. Any other
     * code, for example 5, leaves module_type at its earlier value, which is 0 on a fresh record.
     */
    public void setSearchTypeMoudleType(int moduleType) {
        switch (moduleType) {
            case 1:
            case 2:
                module_type = 1;
                break;
            case 3:
                module_type = 2;
                break;
            case 4:
                module_type = -1;
                break;
            case 8:
                module_type = 3;
                break;
        }
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public void setSearch_word(String search_word) {
        this.search_word = search_word;
    }

    /**
     * Declared explicitly because the two-argument constructor removes the implicit no-argument
     * one.
     */
    public NewsShowListBehaviour() {

    }

    /**
     * Sets only the ids and the channel. The search fields stay null, and module_type stays 0
     * until a setter runs.
     */
    public NewsShowListBehaviour(String news_ids, int channel_id) {
        this.news_ids = news_ids;
        this.channel_id = channel_id;
    }

    /**
     * Names the service this record is reported under.
     */
    @Override
    public String getServiceName() {
        return "news_show_list";
    }
}
