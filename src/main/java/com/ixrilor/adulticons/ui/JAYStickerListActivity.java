/*
 * Hosts JAYStickerListFragment for one category. The category name from the "name" extra is stored
 * through SelectedCategory, then read back for the screen title and for the fragment's reload
 * arguments. Flags are forwarded to the fragment, and a refresh request from it becomes RESULT_OK
 * when the user goes back.
 */
package com.ixrilor.adulticons.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ixrilor.adulticons.callbacks.ActivityCallback;
import com.ixrilor.adulticons.util.SelectedCategory;
import com.ixrilor.uae.naughtify.R;

public class JAYStickerListActivity extends JAYBaseListActivity
        implements ActivityCallback, FlagListener {

    JAYStickerListFragment listFragment;
    private String categoryName;
    private boolean resultChanged;

    @Override
    protected void onCreate(Bundle icicle) {
        String cn = getIntent().getStringExtra("name");

        // Stored before super.onCreate runs; getCategoryName later loads the name from
        // SelectedCategory rather than from the intent.
        SelectedCategory.save(cn, getApplicationContext());

        super.onCreate(icicle);
        final View decor = getWindow().getDecorView();
        decor.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected boolean usesBilling() {
        return true;
    }

    @Override
    protected String getScreenTitle() {
        String categoryName = getCategoryName().replace("_", " ");
        // Example: "hot_stuff" becomes "hot stuff" and then "Hot stuff"; only the first character
        // is uppercased.
        categoryName = categoryName.toUpperCase().charAt(0)
                + categoryName.substring(1, categoryName.length());
        return categoryName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sticker_list;
    }

    @Override
    protected void initFragments() {
        listFragment = (JAYStickerListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.sticker_list_frag);
        if (listFragment != null) {
            Bundle args = new Bundle();
            args.putString("name", getCategoryName());
            listFragment.reload(args);
        }
    }

    @Override
    public void onBackPressed() {
        // resultChanged only ever turns true, so a single refresh request is enough for RESULT_OK.
        if (resultChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onRefreshNeeded(boolean needsRefresh) {
        if (needsRefresh) {
            resultChanged = true;
        }
    }

    public String getCategoryName() {
        if (categoryName == null) {
            categoryName = SelectedCategory.load(getApplicationContext());
        }
        return categoryName;
    }

    @Override
    public void handleFlag(String flag) {
        listFragment.handleFlag(flag);
    }

}
