package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;

/**
 * Loads data for local files by passing their Uri to a loader for Uris.
 *
 * @param <T> The type of data that will be loaded from the file.
 */
public class FileModelLoader<T> implements ModelLoader<File, T> {

    private final ModelLoader<Uri, T> uriLoader;

    /**
     * @param uriLoader The loader that will be used to load data from Uris.
     */
    public FileModelLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Turns the File into a file Uri and delegates, passing width and height through unchanged.
     */
    @Override
    public DataFetcher<T> getResourceFetcher(File model, int width, int height) {
        return uriLoader.getResourceFetcher(Uri.fromFile(model), width, height);
    }
}
