/*
 * Lets Glide rewind a ByteBuffer to its start for another read; the nested factory builds one
 * rewinder per buffer.
 */
package buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to clean up.
    }

    /**
     * Resets only the position and returns the same buffer; casting to Buffer calls Buffer's own
     * position method, not the ByteBuffer override added in Java 9.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class ByteBufferFetcherFactory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public @NonNull Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }
    }
}
