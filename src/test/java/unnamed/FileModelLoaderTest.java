/*
 * Checks that FileModelLoader turns a File into a fetch through Glide's StreamUriLoader: the
 * fetcher's id is the file's file: Uri string, and loading it streams back the four bytes written
 * to a temp file.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.stream.StreamUriLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FileModelLoaderTest {

    @Test
    public void fetchesTheFileThroughGlidesUriLoader() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), "clip".getBytes(StandardCharsets.UTF_8));
        FileModelLoader<InputStream> loader = new FileModelLoader<>(new StreamUriLoader(RuntimeEnvironment.getApplication()));
        DataFetcher<InputStream> fetcher = loader.getResourceFetcher(file, 100, 100);
        assertEquals(Uri.fromFile(file).toString(), fetcher.getId());
        InputStream in = fetcher.loadData(Priority.NORMAL);
        byte[] data = new byte[16];
        // The count that read returns bounds the decoded text, so the buffer's unused zero bytes
        // are not compared.
        assertEquals("clip", new String(data, 0, in.read(data), StandardCharsets.UTF_8));
        fetcher.cleanup();
    }
}
