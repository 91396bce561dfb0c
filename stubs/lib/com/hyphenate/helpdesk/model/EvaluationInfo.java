/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The satisfaction rating an agent asks for: degrees (levels) and their tags. */
package com.hyphenate.helpdesk.model;

import java.util.ArrayList;
import java.util.List;

public class EvaluationInfo {

    private final List<Degree> degrees = new ArrayList<>();

    /** The degree of the given level, or null. */
    public Degree getDegree(int level) {
        for (Degree d : degrees) {
            if (d.level == level) {
                return d;
            }
        }
        return null;
    }

    public static class Degree {
        private final int level;
        private final List<TagInfo> appraiseTags = new ArrayList<>();

        Degree(int level) {
            this.level = level;
        }

        public List<TagInfo> getAppraiseTag() {
            return appraiseTags;
        }
    }

    public static class TagInfo {
        private final String name;

        TagInfo(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
