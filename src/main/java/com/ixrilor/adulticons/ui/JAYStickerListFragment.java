/*
 * Shows the stickers of the selected category in a three-column grid fed by a cursor loader and
 * handles taps on them. In the "free" category a tap shares the cached image file, copied either
 * into a temporary file on external storage or into a new MediaStore entry. In other categories a
 * tap posts a ProductDetails event that this same fragment receives and turns into the purchase
 * dialog. Flags raised by the dialogs go through handleFlag to an ActionRegistry of tasks, and
 * dispatchProduct either starts a purchase or consumes an owned one. Bus subscriptions exist only
 * between onResume and onPause, so events posted while paused reach none of the handlers here.
 */
package com.ixrilor.adulticons.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.a.a.bt;
import b.a.a.a.cf;
import b.a.a.a.cq;

import com.ixrilor.adulticons.bus.BusProvider;
import com.ixrilor.adulticons.callbacks.ActivityCallback;
import com.ixrilor.adulticons.data.QueryColumns;
import com.ixrilor.adulticons.provider.AdultIconsContract;
import com.ixrilor.adulticons.util.AppPreferences;
import com.ixrilor.adulticons.util.SelectedCategory;
import com.ixrilor.uae.naughtify.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class JAYStickerListFragment extends
        JAYBaseListFragment implements ActivityCallback {

    Handler handler = new Handler();

    FragmentActivity activity;
    /**
     * A Boolean rather than a boolean: it stays null for paid categories and is true only for
     * "free", so every check tests for null first.
     */
    Boolean isFree;
    int firstVisiblePosition = 0;
    private Cursor cursor;
    private String categoryName;
    private PurchasedItem allProduct;
    private PurchasedItem categoryProduct;
    private PurchasedItem allDiscountProduct;
    private FlagListener listener;
    /**
     * Created only for non-free categories in onCreate; it maps flag strings to tasks.
     */
    private ActionRegistry actions;

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        onCursorLoaded(loader, data);
    }

    public PurchasedItem getAllProduct() {
        if (allProduct == null) {
            // Each product is looked up once by SKU string from the stored purchase items and
            // cached until its setter replaces it.
            allProduct = AppPreferences.getInstance().getPurchaseItems()
                    .get("com.sampledev.uae.naughtify.all");
        }
        return allProduct;
    }

    public PurchasedItem getCategoryProduct() {
        if (categoryProduct == null) {
            categoryProduct = AppPreferences.getInstance().getPurchaseItems()
                    .get("com.sampledev.uae.naughtify." + categoryName);
        }
        return categoryProduct;
    }

    public PurchasedItem getAllDiscountProduct() {
        if (allDiscountProduct == null) {
            allDiscountProduct = AppPreferences.getInstance().getPurchaseItems()
                    .get("com.sampledev.uae.naughtify.alldisc");
        }
        return allDiscountProduct;
    }

    public void setAllProduct(PurchasedItem allProduct) {
        this.allProduct = allProduct;
    }

    public void setCategoryProduct(PurchasedItem categoryProduct) {
        this.categoryProduct = categoryProduct;
    }

    public void setAllDiscountProduct(PurchasedItem allDiscountProduct) {
        // Replacing a known discount product with null hands a message to com.a.a.a_2.a, but the
        // assignment still happens.
        if (this.allDiscountProduct != null && allDiscountProduct == null) {
            com.a.a.a_2.a("why are you nullifying?");
        }
        this.allDiscountProduct = allDiscountProduct;
    }

    public FlagListener getFlagListener() {
        return (FlagListener) activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    @Override
    protected boolean usesInventory() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved grid position is kept here and applied in onCursorLoaded once the first
            // adapter has been created.
            firstVisiblePosition = savedInstanceState.getInt("first_visible_position");
        }

        if (getCategoryNameValue().equals("free")) {
            isFree = true;
        } else {
            initActions();
        }
    }

    private void initActions() {
        com.a.a.a_2.a("initator declared :)");
        actions = new ActionRegistry();
        // "this_final", "this_try", "disc" and "all" are the flag strings that handleFlag can map
        // to a task.
        actions.register("this_final", new CategoryProductTask(this));

        actions.register("this_try", new DiscountOfferTask(this));

        actions.register("disc", new AllDiscountProductTask(this));

        actions.register("all", new AllProductTask(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (isFree == null || !isFree) {
            // Only categories other than "free" register the inventory listener.
            getCheckout().getSession().a(new InventoryCheckListener(this));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected cf<bt> createPurchaseListener() {
        return new CategoryPurchaseCallback(this);
    }

    String getCategoryNameValue() {
        if (categoryName == null) {
            categoryName = SelectedCategory.load(activity);
        }
        return categoryName;
    }

    @Override
    protected Loader<Cursor> createLoader(Bundle args) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String> values = new ArrayList<String>();
        CursorLoader cursorLoader = null;

        String selections = null;
        String[] selectionValues = null;
        // With null args the selection stays null and every row of the content URI is loaded;
        // otherwise only rows whose name equals the "name" argument.
        if (args != null) {
            String name = args.getString("name");
            builder.append("name");
            builder.append(" = ?");
            values.add(name);
        }

        if (builder.length() > 0) {
            selections = builder.toString();
            selectionValues = values
                    .toArray(new String[values.size()]);
        }
        cursorLoader = new CursorLoader(activity,
                AdultIconsContract.CONTENT_URI, QueryColumns.PROJECTION,
                selections, selectionValues, "-url");

        return cursorLoader;
    }

    @Override
    protected int getColumnCount() {
        return 3;
    }

    @Override
    protected int getImageSize() {
        return 222;
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor data) {
        if (getAdapter() != null) {
            // On later loads the previous cursor is closed before the new one goes into the
            // adapter; delivering the same cursor again changes nothing.
            if (this.cursor != null && this.cursor != data) {
                this.cursor.close();
                this.cursor = data;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    getAdapter().swapCursor(cursor);
                } else {
                    getAdapter().changeCursor(cursor);
                }
            }
        } else {
            // The first load creates the adapter and restores the saved scroll position; a
            // position of 0 needs no setSelection call.
            this.cursor = data;
            StickerCursorAdapter adapter = new StickerCursorAdapter(this,
                    data, activity);
            setAdapter(adapter);
            if (firstVisiblePosition > 0) {
                getGridView().setSelection(firstVisiblePosition);
            }
        }
    }

    String buildAssetPath(Cursor cursor) {
        String catName = cursor.getString(1);
        int position = cursor.getPosition();
        String positionString = String.valueOf(position);
        int remainingString = 3 - positionString.length();
        StringBuilder zeroes = new StringBuilder();
        for (int i = 0; i < remainingString; i++) {
            zeroes.append("0");
        }
        String assetPath = "assets://" + catName + "_"
                + zeroes.append(positionString).toString()
                + ".jpg";
        return assetPath;
    }

    @Override
    protected void onStickerClicked(Cursor cursor) {
        String assetPath = buildAssetPath(cursor);
        if (isFree != null && isFree) {
            // Only an image already in the image loader's disk cache can be shared; tapping an
            // uncached free sticker does nothing.
            File image = DiskCacheUtils.findInCache(assetPath, ImageLoader.getInstance().getDiskCache());
            if (image != null) {
                shareImage(image);
            }
        } else {
            maybeShowPurchaseDialog();

        }
    }

    @Override
    protected void configureDisplayOptions(DisplayImageOptions.Builder builder) {
        builder.showImageOnLoading(R.drawable.ic_loading)
                .showImageOnFail(R.drawable.ic_error)
                .displayer(new FadeInBitmapDisplayer(250,
                        true, false, false));

        // Each options build also stores false under the category name key in AppPreferences.
        AppPreferences.getInstance().putBoolean(getCategoryNameValue(), false);
    }

    void shareImage(File image) {
        Intent share = new Intent(Intent.ACTION_SEND);

        share.setType("image/jpeg");

        Uri apkURI = copyToTempUri(image);
        // The MediaStore route is tried only when the temporary copy failed and returned null.
        if (apkURI == null) {
            apkURI = insertIntoMediaStore(image, activity.getApplicationContext());
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        share.putExtra(Intent.EXTRA_STREAM, apkURI);
        getHostActivity().startActivity(Intent.createChooser(share, "Share Image"));
    }

    private Uri copyToTempUri(File image) {
        // The file is named by the current time in milliseconds. The ".temp" directory is not
        // created here, so if it is absent the copy throws, the exception is caught and null is
        // returned.
        String fullPath = Environment.getExternalStorageDirectory()
                + "/SampleIcons/.temp";
        Uri apkURI = null;
        File apkFile = new File(fullPath, System.currentTimeMillis()+".jpg");
        try {
            if (apkFile.exists()) {
                apkFile.delete();
            }
            copyFile(image, apkFile);
            apkURI = Uri.fromFile(apkFile);
        } catch (IOException e) {
            e.printStackTrace();
            com.a.a.a_2.a(e);
        }
        return apkURI;
    }

    public Uri insertIntoMediaStore(File image, Context context) {
        Uri response = null;
        String title = System.currentTimeMillis() + ".jpg";
        String state = Environment.getExternalStorageState();

        // Without mounted external storage no row is inserted and null is returned.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, title);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                response = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values);
                // If insert returns null, copyFileToUri catches the resulting failure and the null
                // Uri is still returned.
                copyFileToUri(image, response);
            } catch (IllegalStateException e) {
                com.a.a.a_2.a(e);
            }
        }

        return response;
    }

    public void copyFileToUri(File srcFile, Uri tempFile) {

        // try-with-resources closes both streams; any exception, including one from a null Uri, is
        // caught and passed to com.a.a.a_2.a rather than propagating.
        try (InputStream in = new FileInputStream(srcFile);
             OutputStream out =
                    activity.getContentResolver().openOutputStream(
                            tempFile)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // Bytes move in 1024-byte chunks; read returns -1 at end of stream, which ends the
            // loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {

            e.printStackTrace();
            com.a.a.a_2.a(e);
        }
    }

    /**
     * Unlike copyFileToUri, IO failures propagate to the caller, and copyToTempUri relies on that
     * to return null.
     */
    public void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    @Override
    public void handleFlag(String flag) {
        // actions is created only for non-free categories.
        actions.performAction(flag);
    }

    /**
     * An unpurchased item starts a purchase. A purchased item is consumed with its purchaseData
     * and a consume callback.
     */
    final void dispatchProduct(PurchasedItem purchaseData) {
        if (!purchaseData.isPurchased()) {
            startPurchase(purchaseData.product);
        } else {
            consumeProduct(purchaseData.purchaseData, new StickerConsumeCallback(this));
        }
    }

    private void consumeProduct(String token, cf<Object> listener) {
        // The request carries this fragment, the purchase token and the consume callback, and is
        // passed to the checkout helper's b method, as is the purchase request in startPurchase.
        getCheckout().getHelper().b(new StickerConsumeRequest(this, token, listener));
    }

    private void startPurchase(final cq product) {
        getCheckout().getHelper().b(new StickerPurchaseRequest(this, product));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the fragment is recreated.
        outState.putInt("first_visible_position", getGridView().getFirstVisiblePosition());
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void maybeShowPurchaseDialog() {
        // The all-unlock and category products and both their product fields must all be loaded;
        // until then a tap on a paid sticker is ignored.
        if (getAllProduct() == null ||
                getCategoryProduct() == null ||
                (getAllProduct().product == null) ||
                getCategoryProduct().product == null) {
            return;
        }
        postPurchaseDialogEvent();
    }

    private void postPurchaseDialogEvent() {
        BusProvider.getInstance().post(
                new ProductDetails(this,
                        getCategoryProduct().product.c,
                        getAllProduct().product.c, getCategoryNameValue()));
    }

    @Subscribe
    public void onHideCategoryDialog(ShowProgressEvent event) {
        JAYCategoryDialogFragment.dismiss(getFragmentManager());
    }

    @Subscribe
    public void onHideProgressDialog(HideProgressEvent event) {
        JAYProgressDialogFragment.dismiss(getFragmentManager());
    }

    @Subscribe
    public void onShowProgressDialog(ShowProgressEvent event) {
        JAYProgressDialogFragment.show(getFragmentManager());
    }

    @Subscribe
    public void onShowDiscountPurchaseDialog(ProductInfo info) {
        JAYSpecialDiscountDialogFragment
                .show(getFragmentManager(), info.discountPrice, info.categoryPrice, info.categoryName);
    }

    @Subscribe
    public void onShowPurchaseDialog(ProductDetails data) {
        JAYCategoryDialogFragment.show(
                getFragmentManager(),
                data.allPrice, data.categoryPrice, data.categoryName);
    }


    final void postSpecialDiscountEvent() {
        // Precondition: getAllDiscountProduct and getCategoryProduct must return items whose
        // product fields are set. The name taken from product.f is what the discount dialog later
        // splits to show its second word.
        String specialPrice = getAllDiscountProduct().product.c;
        String catRegularPrice = getCategoryProduct().product.c;
        final String name = getCategoryProduct().product.f;

        BusProvider.getInstance()
                .post(new ProductInfo(JAYStickerListFragment.this,
                        specialPrice, catRegularPrice, name));
    }

    final void postHideProgressEvent() {
        BusProvider.getInstance().post(new HideProgressEvent(JAYStickerListFragment.this));
    }


    final void postCategoryFlagEvent() {
        BusProvider.getInstance().post(new CategoryFlagEvent(JAYStickerListFragment.this));
    }

    final void postShowProgressEvent() {
        BusProvider.getInstance().post(new ShowProgressEvent(JAYStickerListFragment.this));
    }
}
