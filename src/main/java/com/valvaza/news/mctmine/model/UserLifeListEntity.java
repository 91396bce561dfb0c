package com.valvaza.news.mctmine.model;

import java.util.List;

/**
 * One page of a member's life posts (life/dynamics/lifeDynamicsList, otherDynamicsList).
 */
public class UserLifeListEntity {
    private List<UserLifeEntity> list;

    public List<UserLifeEntity> getList() {
        return list;
    }
}
