/*
 * Pairs a name string with a CameraView Filter, both set once in the constructor and exposed as
 * public final fields.
 */
package app.camera.callbacks;

import com.otaliastudios.cameraview.filter.Filter;

public final class NamedFilter
{

    public final Filter filter;

    public final String name;

    public NamedFilter(String name, Filter filter)
    {
        this.name = name;
        this.filter = filter;
    }
}
