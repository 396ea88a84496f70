/*
 * Builds a three-row images table before each test and closes it after. Through Image.create it
 * then checks the values read, the nulls and log lines for absent columns, the exception on an
 * unpositioned cursor, the parcel round trip, and equals, hashCode and toString. Every snapshot
 * comes from first, which closes its cursor before the Image is used, so each test also shows that
 * an Image does not depend on an open cursor.
 */
package client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.mock;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.provider.Image;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The library's jobs as a caller outside android.provider reaches them, over an in-memory SQLite
 * table: a windowed cursor, as a content resolver returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTest
{
	/**
	 * Twenty-one columns with no declared types, so SQLite keeps each value as the Java type bound
	 * in setUp.
	 */
	static final String COLUMNS = "_count, _id, _data, date_added, date_modified, _display_name, height, "
		+ "mime_type, _size, title, width, bucket_display_name, bucket_id, datetaken, description, isprivate, "
		+ "latitude, longitude, mini_thumb_magic, orientation, picasa_id";

	/** The first row, in the column order above; the next two differ only in isprivate (0, then -1). */
	static final Object[] ROW = {5L, 1L, "/sdcard/a.jpg", 100L, 200L, "a.jpg", 480, "image/jpeg", 1024L, "A",
		640, "Camera", 9L, 300L, "first", 2, 51.5, -0.125, "magic", 90, "p1"};

	private SQLiteDatabase db;

	@After
	public void tearDown()
	{
		db.close();
	}

	@Before
	public void setUp()
	{
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE images (" + COLUMNS + ")");
		// Twenty placeholders with commas plus a last one give the twenty-one that ROW fills.
		String insert = "INSERT INTO images VALUES (" + "?, ".repeat(20) + "?)";
		for (int isPrivate : new int[] {2, 0, -1})
		{
			Object[] row = ROW.clone();
			// Index 15 is isprivate; the three rows get 2, 0 and -1.
			row[15] = isPrivate;
			db.execSQL(insert, row);
		}
	}

	private Image first(String sql)
	{
		try (Cursor cursor = db.rawQuery(sql, null))
		{
			cursor.moveToFirst();
			return Image.create(cursor);
		}
	}

	@Test
	public void snapshotsEachRowInItsTypes()
	{
		Image image = first("SELECT * FROM images");
		Object[] expected = ROW.clone();
		// isprivate stored as 2 reads back as Boolean true.
		expected[15] = true;
		assertArrayEquals(expected, new Object[] {image.count(), image.id(), image.data(), image.dateAdded(),
			image.dateModified(), image.displayName(), image.height(), image.mimeType(), image.size(),
			image.title(), image.width(), image.bucketDisplayName(), image.bucketId(), image.dateTaken(),
			image.description(), image.isPrivate(), image.latitude(), image.longitude(), image.miniThumbMagic(),
			image.orientation(), image.picasaId()});

		StringBuilder isPrivate = new StringBuilder();
		try (Cursor cursor = db.rawQuery("SELECT * FROM images", null))
		{
			while (cursor.moveToNext())
			{
				isPrivate.append(Image.create(cursor).isPrivate()).append(' ');
			}
		}
		// Rows come back in insert order here, so 2 gives true while both 0 and -1 give false.
		assertEquals("true false false ", isPrivate.toString());
	}

	@Test
	public void missingColumnsStayNullAndAreLogged()
	{
		Image image = first("SELECT _id, title, latitude FROM images");
		assertEquals(Long.valueOf(1), image.id());
		assertEquals("A", image.title());
		assertEquals(Double.valueOf(51.5), image.latitude());
		assertNull(image.count());
		assertNull(image.data());
		assertNull(image.height());
		assertNull(image.isPrivate());
		assertNull(image.longitude());

		List<String> logged = ShadowLog.getLogsForTag("AutoCursor").stream().map(log -> log.msg)
			.collect(Collectors.toList());
		// One message per absent column: 21 columns minus the 3 selected leaves 18.
		assertEquals(18, logged.size());
		assertTrue(logged.contains("column index not found: picasa_id"));
		assertFalse(logged.contains("column index not found: title"));
	}

	@Test
	public void unmovedCursorThrows()
	{
		try (Cursor cursor = db.rawQuery("SELECT * FROM images", null))
		{
			// A fresh cursor sits before the first row, so reading any column throws.
			assertThrows(CursorIndexOutOfBoundsException.class, () -> Image.create(cursor));
		}
	}

	@Test
	public void parcelsBackToAnEqualImage()
	{
		// The second image has nineteen null fields, so nulls must also survive the parcel.
		for (Image image : new Image[] {first("SELECT * FROM images"), first("SELECT _id, title FROM images")})
		{
			Parcel parcel = Parcel.obtain();
			parcel.writeParcelable(image, 0);
			// Rewinding to the start lets readParcelable read what writeParcelable just wrote.
			parcel.setDataPosition(0);
			Image copy = parcel.readParcelable(Image.class.getClassLoader());
			parcel.recycle();
			assertEquals(image, copy);
			assertEquals(image.toString(), copy.toString());
		}
	}

	@Test
	public void comparesByValue()
	{
		Image image = first("SELECT * FROM images");
		Image again = first("SELECT * FROM images");
		assertEquals(image, again);
		assertEquals(image.hashCode(), again.hashCode());
		// A Mockito mock that forwards every call to image is a different class yet still equal,
		// so equals compares through the accessors.
		assertEquals(image, mock(Image.class, delegatesTo(image)));

		Image notPrivate = first("SELECT * FROM images WHERE isprivate = 0");
		assertNotEquals(image, notPrivate);
		// Only isprivate differs, true against false, and that alone changes the hash.
		assertNotEquals(image.hashCode(), notPrivate.hashCode());

		// toString lists every field in column order, named by its accessor.
		assertEquals("Image{count=5, id=1, data=/sdcard/a.jpg, dateAdded=100, dateModified=200, "
			+ "displayName=a.jpg, height=480, mimeType=image/jpeg, size=1024, title=A, width=640, "
			+ "bucketDisplayName=Camera, bucketId=9, dateTaken=300, description=first, isPrivate=true, "
			+ "latitude=51.5, longitude=-0.125, miniThumbMagic=magic, orientation=90, picasaId=p1}",
			image.toString());
	}
}
