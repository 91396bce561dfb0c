/*
 * Tests whether a name exactly equals one entry of a fixed list of provincial-level region names;
 * it is case- and space-sensitive, strips no suffix, and returns false for null.
 */
package com.valvaza.news.mctutils;

public class ProvinceUtils {
    private static final String[] PROVINCES = {
            "河南省","安徽省","福建省","甘肃省",
            "贵州省","海南省","河北省","黑龙江省",
            "湖北省","湖南省","吉林省","江苏省",
            "江西省","辽宁省","青海省","山东省",
            "山西省","陕西省","四川省","云南省",
            "浙江省","台湾省","广东省","广西壮族自治区",
            "广西省","内蒙古自治区","宁夏回族自治区","西藏自治区",
            "新疆维吾尔自治区","香港","澳门","香港特别行政区","澳门特别行政区"
    };
    
    public static boolean isProvince(String city) {
        for (String province : PROVINCES) {
            if (province.equals(city)) {
                return true;
            }
        }
        return false;
    }
    
}
