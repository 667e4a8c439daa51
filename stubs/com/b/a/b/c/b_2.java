// Replacement for the image loader's fade-in displayer: hands on to Universal Image Loader.
package com.b.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {
    public b_2(int durationMillis, boolean fromNetwork, boolean fromDisk, boolean fromMemory) {
        super(durationMillis, fromNetwork, fromDisk, fromMemory);
    }
}
