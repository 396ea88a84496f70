/*
 * Fills an in-memory table with three photos, prints an Image for each row, sends the first
 * through a Parcel and compares the copy, then prints an Image built from a query of only two
 * columns.
 */
package example;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.provider.Image;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, run under Robolectric by: mvn test -Dtest=ImageExample
 */
@RunWith(RobolectricTestRunner.class)
public class ImageExample
{
	@Test
	public void run()
	{
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE images (_count, _id, _data, date_added, date_modified, _display_name, height, "
			+ "mime_type, _size, title, width, bucket_display_name, bucket_id, datetaken, description, isprivate, "
			+ "latitude, longitude, mini_thumb_magic, orientation, picasa_id)");
		// mini_thumb_magic and picasa_id are NULL in every row.
		db.execSQL("INSERT INTO images VALUES (3, 1, '/sdcard/DCIM/beach.jpg', 1700000000, 1700000100, 'beach.jpg', "
			+ "3000, 'image/jpeg', 2048000, 'Beach', 4000, 'Camera', 11, 1699999000000, 'At the sea', 0, "
			+ "43.55, 7.01, NULL, 0, NULL)");
		db.execSQL("INSERT INTO images VALUES (3, 2, '/sdcard/DCIM/hill.jpg', 1700000200, 1700000300, 'hill.jpg', "
			+ "4000, 'image/jpeg', 3100000, 'Hill', 3000, 'Camera', 11, 1699999500000, NULL, 1, "
			+ "46.02, 7.75, NULL, 90, NULL)");
		db.execSQL("INSERT INTO images VALUES (3, 3, '/sdcard/Pictures/map.png', 1700000400, 1700000400, 'map.png', "
			+ "600, 'image/png', 150000, 'Map', 800, 'Pictures', 12, 0, 'A drawn map', 0, 0, 0, NULL, 0, NULL)");

		Image first = null;
		try (Cursor cursor = db.rawQuery("SELECT * FROM images", null))
		{
			while (cursor.moveToNext())
			{
				Image image = Image.create(cursor);
				System.out.println(image);
				// Keeps the first snapshot, which stays usable after the try block closes the
				// cursor.
				first = first == null ? image : first;
			}
		}

		Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(first, 0);
		// Rewind so the read starts at the written Image.
		parcel.setDataPosition(0);
		Image copy = parcel.readParcelable(Image.class.getClassLoader());
		parcel.recycle();
		// equal is expected to be true, since equality compares field values.
		System.out.println("parcelled copy: " + copy + ", equal: " + copy.equals(first));

		try (Cursor cursor = db.rawQuery("SELECT _id, title FROM images", null))
		{
			cursor.moveToFirst();
			// The other nineteen fields print as null, and each missing column is logged.
			System.out.println("lacking columns: " + Image.create(cursor));
		}
		db.close();
	}
}
