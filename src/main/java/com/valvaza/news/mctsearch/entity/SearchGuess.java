package com.valvaza.news.mctsearch.entity;

import java.util.List;

/**
 * The "guess what you search" words.
 */
public class SearchGuess {

    private List<GuessWordsBean> guess_words;

    public List<GuessWordsBean> getGuess_words() {
        return guess_words;
    }

    public static class GuessWordsBean {
        private String search_content;
        /**
         * Tag: 1 hot, 2 new, 3 best, 0 none.
         */
        private int type;

        public String getSearch_content() {
            return search_content;
        }

        public int getType() {
            return type;
        }
    }
}
