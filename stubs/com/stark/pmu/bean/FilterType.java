// Stand-in for the maker's photo-movie kit (com.stark.pmu.bean.FilterType): the filters of the music album.
package com.stark.pmu.bean;

public enum FilterType {
    NONE,
    GRAY,
    SNOW,
    KUWAHARA,
    LUT1,
    LUT2,
    CAMEO,
    LUT3,
    LUT5,
    LUT4
}
