package pool;

/**
 * Stand-in: glide's ArrayPool as ImageHeaderParser (a library fragment) names it.
 */
public interface BufferPool {
}
