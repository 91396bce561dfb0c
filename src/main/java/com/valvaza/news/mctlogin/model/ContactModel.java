package com.valvaza.news.mctlogin.model;

import com.valvaza.news.R;
import com.valvaza.news.mctlogin.widget.TextUtilsPinyin;
import com.valvaza.news.mctmine.model.UserInfoBean;
import com.valvaza.news.mctutils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One country of the area-code picker: its name, dialling code, the server's country id (only
 * Cambodia and China have one, every other country is "other", 0) and the index letter it is
 * listed under. Serializable, as the picker hands it back in an Intent.
 */
public class ContactModel implements Serializable {
    private final String name;
    private final String code;
    private final int id;
    private final String index;

    private ContactModel(String name, String code, int id) {
        this.name = name;
        this.code = code;
        this.id = id;
        String pinyin = TextUtilsPinyin.toPinyin(name);
        this.index = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getIndex() {
        return index;
    }

    /**
     * The full list, sorted by index letter, newly built on every call.
     */
    public static List<ContactModel> getContacts() {
        List<ContactModel> contacts = new ArrayList<>();
        contacts.add(new ContactModel(AppUtils.getString(R.string.Cambodia), "855", UserInfoBean.COUNTRY_ID_CAMBODIA));
        contacts.add(new ContactModel(AppUtils.getString(R.string.china), "86", UserInfoBean.COUNTRY_ID_CHINA));
        String[][] others = {{"Thailand", "66"}, {"Vietnam", "84"}, {"Laos", "856"}, {"Malaysia", "60"},
                {"Singapore", "65"}, {"Myanmar", "95"}, {"Indonesia", "62"}, {"Philippines", "63"},
                {"Hong Kong", "852"}, {"Macau", "853"}, {"Taiwan", "886"}, {"Japan", "81"},
                {"South Korea", "82"}, {"Australia", "61"}, {"United States", "1"}};
        for (String[] other : others) {
            contacts.add(new ContactModel(other[0], other[1], UserInfoBean.COUNTRY_ID_OTHER));
        }
        Collections.sort(contacts, (a, b) -> a.index.compareTo(b.index));
        return contacts;
    }

    public static String getCountryFromId(int id) {
        return UserInfoBean.getCountryName(id);
    }

    /**
     * The id of the listed country with that name and code, else 0 (other).
     */
    public static int getIdFromNameAndCode(String name, String code) {
        for (ContactModel contact : getContacts()) {
            if (contact.name.equals(name) && contact.code.equals(code)) {
                return contact.id;
            }
        }
        return UserInfoBean.COUNTRY_ID_OTHER;
    }
}
