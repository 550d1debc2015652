// Stand-in for the bottom track view library's slider listener (listener.ClipVideoListener): each call gets (moved slider ms, range start ms, range end ms, 0, duration ms).
package listener;

public interface ClipVideoListener {
    void splitFirstSliderChange(long l, long l1, long l2, long l3, long l4);

    void splitSecondSliderChange(long l, long l1, long l2, long l3, long l4);

    void clipLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void clipRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropFirstRightSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondLeftSliderChange(long l, long l1, long l2, long l3, long l4);

    void cropSecondRightSliderChange(long l, long l1, long l2, long l3, long l4);
}
