package com.ixrilor.adulticons.ui;

import android.os.Bundle;

/**
 * An activity showing one list fragment from its layout, under its screen title.
 */
public abstract class JAYBaseListActivity extends JAYBaseActivity {
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(getLayoutId());
        setTitle(getScreenTitle());
        initFragments();
    }

    protected abstract String getScreenTitle();

    protected abstract int getLayoutId();

    protected abstract void initFragments();
}
