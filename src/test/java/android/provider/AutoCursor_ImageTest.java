/*
 * Calls AutoCursor_Image's static readers and CREATOR directly, checking that each reader, given a
 * column the cursor lacks, returns the caller's default unchanged.
 */
package android.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The package-private parts that Image.create doesn't reach.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoCursor_ImageTest
{
	@Test
	public void unusedHelpersFallBackToTheirDefault()
	{
		SQLiteDatabase db = SQLiteDatabase.create(null);
		try (Cursor cursor = db.rawQuery("SELECT 1 AS present", null))
		{
			// The only column is present, so every lookup below misses and must return its
			// default.
			cursor.moveToFirst();
			byte[] blob = {1};
			assertEquals(Float.valueOf(1.5f), AutoCursor_Image.get(cursor, "absent", 1.5f));
			assertArrayEquals(blob, AutoCursor_Image.getBlob(cursor, "absent", blob));
			// The short result widens to long to match the int 7.
			assertEquals(7, AutoCursor_Image.getShort(cursor, "absent", (short) 7));
		}
		db.close();
	}

	@Test
	public void creatorMakesArraysOfTheGivenSize()
	{
		assertEquals(3, AutoCursor_Image.CREATOR.newArray(3).length);
	}
}
