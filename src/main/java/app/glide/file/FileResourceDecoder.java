/*
 * Glide decoder that turns a File into a File resource by wrapping it in FileResource; handles()
 * accepts every source, and decode() ignores the width, height and options.
 */
package app.glide.file;

import androidx.annotation.NonNull;

import app.resource.Options;
import app.resource.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) {
        return true;
    }
}
