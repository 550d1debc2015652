// Stand-in for the maker's framework (stark.common.basic.utils): what MediaUtil reads from a media file.
package stark.common.basic.utils;

public class MediaMetadataInfo {
    private final long duration;

    public MediaMetadataInfo(long duration) {
        this.duration = duration;
    }

    /**
     * @return the duration in milliseconds, 0 when unknown
     */
    public long getDuration() {
        return duration;
    }
}
