/*
 * Gives callers one entry point, create, which builds an AutoCursor_Image from the cursor's
 * current row and returns it.
 */
package android.provider;

import android.database.Cursor;
import android.os.Parcelable;

/**
 * An image row's columns, parcelable. AutoCursor_Image is the one implementation.
 */
public abstract class Image implements ImageColumns, Parcelable
{
	/**
	 * Snapshots the row the cursor is on.
	 */
	public static Image create(Cursor cursor)
	{
		return new AutoCursor_Image(cursor);
	}
}
