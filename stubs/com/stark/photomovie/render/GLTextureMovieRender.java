// Stand-in for the photo-movie library's GLTextureMovieRender (com.stark.photomovie.render): the renderer that draws on a GLTextureView.
package com.stark.photomovie.render;

public class GLTextureMovieRender extends GLMovieRenderer {
    private final GLTextureView textureView;

    public GLTextureMovieRender(GLTextureView textureView) {
        this.textureView = textureView;
    }

    public void release() {
        if (movieFilter != null) {
            movieFilter.release();
            movieFilter = null;
        }
    }
}
