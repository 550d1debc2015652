// Stand-in for Glide's FutureTarget (com.bumptech.glide.request): the result of RequestBuilder.submit.
package com.bumptech.glide.request;

import java.util.concurrent.Future;

/**
 * Glide's FutureTarget is also a Target; this one is only a Future.
 */
public interface FutureTarget<R> extends Future<R> {
}
