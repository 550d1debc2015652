// Stand-in for the maker's photo-movie kit (com.stark.pmu.bean.FilterItem): one filter of the list, with its picture and name.
package com.stark.pmu.bean;

import com.stark.photomovie.filter.IMovieFilter;

public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The renderer's filter for this type (the stand-in renderer draws none, so it holds nothing). */
    public IMovieFilter initFilter() {
        return () -> {
        };
    }
}
