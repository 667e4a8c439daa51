// Replacement for the image loader's empty loading listener: hands on to Universal Image Loader.
package com.b.a.b.f;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class d extends SimpleImageLoadingListener {
}
