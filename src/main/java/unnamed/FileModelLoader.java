package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Loads data for local files by passing their Uri to a loader for Uris.
 *
 * @param <T> The type of data that will be loaded from the file.
 */
public class FileModelLoader<T> implements ca<File, T> {

    private final ca<Uri, T> uriLoader;

    /**
     * @param uriLoader The loader that will be used to load data from Uris.
     */
    public FileModelLoader(ca<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Turns the File into a file Uri and delegates, passing width and height through unchanged.
     */
    @Override
    public ad<T> a(File model, int width, int height) {
        return uriLoader.a(Uri.fromFile(model), width, height);
    }
}
