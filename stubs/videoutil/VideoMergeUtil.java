// Stand-in for the maker's video-edit kit (videoutil.VideoMergeUtil): cuts, joins and re-times MP4 files for real with org.mp4parser on a worker thread; progress and result go to the PreviewCallback on the main thread.
package videoutil;

import org.mp4parser.boxes.iso14496.part12.CompositionTimeToSample;
import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.FileUtil;
import videoedit.PreviewCallback;
import videoedit.VideoReverser;

public final class VideoMergeUtil {
    public static final VideoMergeUtil INSTANCE = new VideoMergeUtil();

    /**
     * Delivers results on the main thread, for this util and for EpEditor's reversal.
     */
    public static final VideoReverser videoReverser = new VideoReverser();

    private VideoMergeUtil() {
    }

    /**
     * Keeps startMs..endMs of the video in a new file (under /videoEdit). Video starts on the key frame at
     * or before startMs, so the cut can be decoded.
     */
    public void clipVideo(String path, long startMs, long endMs, PreviewCallback callback) {
        run(callback, opened -> {
            Movie movie = MovieCreator.build(path);
            opened.add(movie);
            videoReverser.postProgress(callback, 30);
            double start = startMs / 1000.0;
            double end = endMs / 1000.0;
            for (Track track : movie.getTracks()) {
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    start = syncTimeBefore(track, start);
                }
            }
            Movie result = new Movie();
            for (Track track : movie.getTracks()) {
                result.addTrack(new ClippedTrack(track, sampleAt(track, start), sampleAt(track, end)));
            }
            videoReverser.postProgress(callback, 60);
            return result;
        });
    }

    /**
     * Joins the videos in list order into a new file (under /videoEdit); tracks of one kind (video,
     * sound) are joined when every file has one.
     */
    public void mergeVideos(List<String> paths, PreviewCallback callback) {
        run(callback, opened -> {
            Map<String, List<Track>> byHandler = new LinkedHashMap<>();
            for (String path : paths) {
                Movie movie = MovieCreator.build(path);
                opened.add(movie);
                for (Track track : movie.getTracks()) {
                    byHandler.computeIfAbsent(track.getHandler(), k -> new ArrayList<>()).add(track);
                }
                videoReverser.postProgress(callback, 50 * opened.size() / paths.size());
            }
            Movie result = new Movie();
            for (List<Track> tracks : byHandler.values()) {
                if (tracks.size() == paths.size()) {
                    // joined samples share one clock: the finest of the files
                    long timescale = 0;
                    for (Track track : tracks) {
                        timescale = Math.max(timescale, track.getTrackMetaData().getTimescale());
                    }
                    Track[] parts = new Track[tracks.size()];
                    for (int i = 0; i < parts.length; i++) {
                        Track track = tracks.get(i);
                        parts[i] = track.getTrackMetaData().getTimescale() == timescale ? track : new RetimedTrack(track, timescale, 1);
                    }
                    result.addTrack(new AppendTrack(parts));
                }
            }
            if (result.getTracks().isEmpty()) {
                throw new IOException("nothing to join");
            }
            return result;
        });
    }

    /**
     * Plays the video speed times as fast in a new file (under /videoEdit): duration = original / speed.
     */
    public void changeSpeed(String path, float speed, PreviewCallback callback) {
        run(callback, opened -> {
            Movie movie = MovieCreator.build(path);
            opened.add(movie);
            videoReverser.postProgress(callback, 30);
            Movie result = new Movie();
            for (Track track : movie.getTracks()) {
                // a hundredth of the source's time unit keeps the new durations close to exact
                result.addTrack(new RetimedTrack(track, track.getTrackMetaData().getTimescale() * 100, 1 / speed));
            }
            return result;
        });
    }

    /** Builds a movie from the opened sources. */
    private interface MovieJob {
        Movie make(List<Movie> opened) throws Exception;
    }

    /**
     * On a worker thread: makes the movie, writes it to a new file under /videoEdit and reports the
     * path; any error reports failure. The sources are closed either way.
     */
    private static void run(PreviewCallback callback, MovieJob job) {
        new Thread(() -> {
            List<Movie> opened = new ArrayList<>();
            try {
                Movie result = job.make(opened);
                String outPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
                write(result, outPath);
                videoReverser.postProgress(callback, 100);
                videoReverser.postSuccess(callback, outPath);
            } catch (Exception e) {
                videoReverser.postFailure(callback);
            } finally {
                close(opened);
            }
        }, "VideoMergeUtil").start();
    }

    /** Time (s) of the last key frame at or before time. */
    private static double syncTimeBefore(Track track, double time) {
        long[] durations = track.getSampleDurations();
        long[] syncSamples = track.getSyncSamples();
        double timescale = track.getTrackMetaData().getTimescale();
        double result = 0;
        double t = 0;
        int sync = 0;
        for (int i = 0; i < durations.length && t <= time; i++) {
            // sync sample numbers start at 1
            if (sync < syncSamples.length && syncSamples[sync] == i + 1) {
                result = t;
                sync++;
            }
            t += durations[i] / timescale;
        }
        return result;
    }

    /** Index of the first sample that starts at or after time (s); the sample count when none does. */
    private static long sampleAt(Track track, double time) {
        long[] durations = track.getSampleDurations();
        double timescale = track.getTrackMetaData().getTimescale();
        double t = 0;
        for (int i = 0; i < durations.length; i++) {
            // a millisecond of slack for rounding
            if (t >= time - 0.001) {
                return i;
            }
            t += durations[i] / timescale;
        }
        return durations.length;
    }

    private static void write(Movie movie, String outPath) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(outPath)) {
            new DefaultMp4Builder().build(movie).writeContainer(fos.getChannel());
        }
    }

    private static void close(List<Movie> movies) {
        for (Movie movie : movies) {
            for (Track track : movie.getTracks()) {
                try {
                    track.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The same samples on another clock (timescale, units per second), each lasting factor times as
     * long; sample times are rounded on the new clock.
     */
    private static final class RetimedTrack extends WrappingTrack {
        private final TrackMetaData metaData;
        private final long[] durations;
        private final List<CompositionTimeToSample.Entry> compositionTimes;
        private final long duration;

        RetimedTrack(Track source, long timescale, double factor) {
            super(source);
            double scale = factor * timescale / source.getTrackMetaData().getTimescale();
            metaData = (TrackMetaData) source.getTrackMetaData().clone();
            metaData.setTimescale(timescale);
            long[] sourceDurations = source.getSampleDurations();
            durations = new long[sourceDurations.length];
            long sourceTime = 0;
            long time = 0;
            for (int i = 0; i < sourceDurations.length; i++) {
                sourceTime += sourceDurations[i];
                long end = Math.round(sourceTime * scale);
                durations[i] = end - time;
                time = end;
            }
            duration = time;
            compositionTimes = new ArrayList<>();
            if (source.getCompositionTimeEntries() != null) {
                for (CompositionTimeToSample.Entry entry : source.getCompositionTimeEntries()) {
                    compositionTimes.add(new CompositionTimeToSample.Entry(entry.getCount(), (int) Math.round(entry.getOffset() * scale)));
                }
            }
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return metaData;
        }

        @Override
        public long[] getSampleDurations() {
            return durations;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public List<CompositionTimeToSample.Entry> getCompositionTimeEntries() {
            return compositionTimes;
        }

        @Override
        public List<Edit> getEdits() {
            return new ArrayList<>();
        }
    }
}
