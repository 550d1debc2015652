// Stand-in for the bottom track view library's TrackModel (com.banshengyanyu.bottomtrackviewlib): the modes of the track view.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    /** How the clip track behaves. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** Which sliders the track shows. */
    public enum ClipMode {
        CLIP
    }
}
