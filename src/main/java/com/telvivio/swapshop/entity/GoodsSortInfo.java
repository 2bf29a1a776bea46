/*
 * Mutable pair of an integer sort type and its display name; nothing here checks or interprets the
 * sort type value.
 */
package com.telvivio.swapshop.entity;

public class GoodsSortInfo {
    private int sortType;
    private String name;

    public GoodsSortInfo(int sortType, String name) {
        super();
        this.sortType = sortType;
        this.name = name;
    }

    public int getSortType() {
        return sortType;
    }

    public String getName() {
        return name;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setName(String name) {
        this.name = name;
    }


}
