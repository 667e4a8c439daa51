/*
 * Abstract base that builds CategoryCursorAdapter with the cursor, context and a third argument of
 * 0.
 */
package com.ixrilor.adulticons.ui;

import android.content.Context;
import android.database.Cursor;

public abstract class CoverCursorAdapterBase extends CategoryCursorAdapter {
    public CoverCursorAdapterBase(Cursor c, Context context) {
        super(c, context, 0);
    }
}
