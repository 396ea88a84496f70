/*
 * Holds one image row as an immutable value object implementing Image, filled either from the
 * current row of a Cursor or from a Parcel. The Cursor constructor reads each column by name
 * through the static get overloads. When a read throws IllegalStateException, those overloads log
 * it and fall back to the given default, which is null here. writeToParcel and the private Parcel
 * constructor move the same 21 values in one fixed order, and CREATOR rebuilds instances from a
 * Parcel. equals and hashCode compare and hash every field, treating null as a value of its own.
 */
package android.provider;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.util.Log;

final class AutoCursor_Image extends Image
{
	/**
	 * Every field is a boxed type so that a column whose read failed can be stored as null. The
	 * field order here is the order used by the full constructor, writeToParcel and the Parcel
	 * constructor.
	 */
	private final Long   count;
	private final Long   id;
	private final String data;
	private final Long   dateAdded;
	private final Long   dateModified;
	private final String displayName;
	private final Integer height;
	private final String  mimeType;
	private final Long    size;
	private final String  title;
	private final Integer width;
	private final String  bucketDisplayName;
	private final Long    bucketId;
	private final Long    dateTaken;
	private final String  description;
	private final Boolean isPrivate;
	private final Double  latitude;
	private final Double  longitude;
	private final String  miniThumbMagic;
	private final Integer orientation;
	private final String  picasaId;

	/**
	 * Reads only the row the cursor already points at and never moves the cursor, so the caller
	 * must position it first. Each column is looked up by name. The cast on null picks the get
	 * overload, and with it the Cursor getter that reads the column, so changing a cast changes
	 * how that column is read.
	 */
	AutoCursor_Image(Cursor cursor)
	{
		count = get(cursor, "_count", (Long) null);
		id = get(cursor, "_id", (Long) null);
		data = get(cursor, "_data", (String) null);
		dateAdded = get(cursor, "date_added", (Long) null);
		dateModified = get(cursor, "date_modified", (Long) null);
		displayName = get(cursor, "_display_name", (String) null);
		height = get(cursor, "height", (Integer) null);
		mimeType = get(cursor, "mime_type", (String) null);
		size = get(cursor, "_size", (Long) null);
		title = get(cursor, "title", (String) null);
		width = get(cursor, "width", (Integer) null);
		bucketDisplayName = get(cursor, "bucket_display_name", (String) null);
		bucketId = get(cursor, "bucket_id", (Long) null);
		dateTaken = get(cursor, "datetaken", (Long) null);
		description = get(cursor, "description", (String) null);
		isPrivate = get(cursor, "isprivate", (Boolean) null);
		latitude = get(cursor, "latitude", (Double) null);
		longitude = get(cursor, "longitude", (Double) null);
		miniThumbMagic = get(cursor, "mini_thumb_magic", (String) null);
		orientation = get(cursor, "orientation", (Integer) null);
		picasaId = get(cursor, "picasa_id", (String) null);
	}

	/**
	 * Stores the arguments as given, with no checks, and any of them may be null. The Parcel
	 * constructor relies on this parameter order.
	 */
	AutoCursor_Image(Long count, Long id, String data, Long dateAdded, Long dateModified, String displayName,
		Integer height, String mimeType, Long size, String title, Integer width, String bucketDisplayName,
		Long bucketId, Long dateTaken, String description, Boolean isPrivate, Double latitude, Double longitude,
		String miniThumbMagic, Integer orientation, String picasaId)
	{
		this.count = count;
		this.id = id;
		this.data = data;
		this.dateAdded = dateAdded;
		this.dateModified = dateModified;
		this.displayName = displayName;
		this.height = height;
		this.mimeType = mimeType;
		this.size = size;
		this.title = title;
		this.width = width;
		this.bucketDisplayName = bucketDisplayName;
		this.bucketId = bucketId;
		this.dateTaken = dateTaken;
		this.description = description;
		this.isPrivate = isPrivate;
		this.latitude = latitude;
		this.longitude = longitude;
		this.miniThumbMagic = miniThumbMagic;
		this.orientation = orientation;
		this.picasaId = picasaId;
	}

	/**
	 * Each accessor returns its stored value unchanged, which is null when the column could not be
	 * read.
	 */
	@Nullable
	@Override
	public Long count()
	{
		return count;
	}

	@Nullable
	@Override
	public Long id()
	{
		return id;
	}

	@Nullable
	@Override
	public String data()
	{
		return data;
	}

	@Nullable
	@Override
	public Long dateAdded()
	{
		return dateAdded;
	}

	@Nullable
	@Override
	public Long dateModified()
	{
		return dateModified;
	}

	@Nullable
	@Override
	public String displayName()
	{
		return displayName;
	}

	@Nullable
	@Override
	public Integer height()
	{
		return height;
	}

	@Nullable
	@Override
	public String mimeType()
	{
		return mimeType;
	}

	@Nullable
	@Override
	public Long size()
	{
		return size;
	}

	@Nullable
	@Override
	public String title()
	{
		return title;
	}

	@Nullable
	@Override
	public Integer width()
	{
		return width;
	}

	@Nullable
	@Override
	public String bucketDisplayName()
	{
		return bucketDisplayName;
	}

	@Nullable
	@Override
	public Long bucketId()
	{
		return bucketId;
	}

	@Nullable
	@Override
	public Long dateTaken()
	{
		return dateTaken;
	}

	@Nullable
	@Override
	public String description()
	{
		return description;
	}

	@Nullable
	@Override
	public Boolean isPrivate()
	{
		return isPrivate;
	}

	@Nullable
	@Override
	public Double latitude()
	{
		return latitude;
	}

	@Nullable
	@Override
	public Double longitude()
	{
		return longitude;
	}

	@Nullable
	@Override
	public String miniThumbMagic()
	{
		return miniThumbMagic;
	}

	@Nullable
	@Override
	public Integer orientation()
	{
		return orientation;
	}

	@Nullable
	@Override
	public String picasaId()
	{
		return picasaId;
	}

	@Override
	public String toString()
	{
		// Built by string concatenation, so null fields appear as the text null.
		return "Image{" + "count=" + count + ", " + "id=" + id + ", " + "data=" + data + ", " + "dateAdded=" +
			dateAdded + ", " + "dateModified=" + dateModified + ", " + "displayName=" + displayName + ", " +
			"height=" + height + ", " + "mimeType=" + mimeType + ", " + "size=" + size + ", " + "title=" + title +
			", " + "width=" + width + ", " + "bucketDisplayName=" + bucketDisplayName + ", " + "bucketId=" +
			bucketId + ", " + "dateTaken=" + dateTaken + ", " + "description=" + description + ", " +
			"isPrivate=" + isPrivate + ", " + "latitude=" + latitude + ", " + "longitude=" + longitude + ", " +
			"miniThumbMagic=" + miniThumbMagic + ", " + "orientation=" + orientation + ", " + "picasaId=" +
			picasaId + "}";
	}

	/**
	 * Accepts any Image, not only this class, and reads the other side through its accessors, so
	 * equality is by content. Two nulls count as equal, but a null on one side only does not.
	 * Boxed equals means a Double NaN equals NaN, 0.0 differs from -0.0, and a Long never equals
	 * an Integer.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// instanceof is false for null, so equals(null) falls through to false.
		if (o instanceof Image)
		{
			Image that = (Image) o;
			return ((this.count == null) ? (that.count() == null) : this.count.equals(that.count() ))
				&& ((this.id == null) ? (that.id() == null) : this.id.equals(that.id() ))
				&& ((this.data == null) ? (that.data() == null) : this.data.equals(that.data() ))
				&& ((this.dateAdded == null) ? (that.dateAdded() == null) :
					this.dateAdded.equals(that.dateAdded() ))
				&& ((this.dateModified == null) ? (that.dateModified() == null) :
					this.dateModified.equals(that.dateModified() ))
				&& ((this.displayName == null) ? (that.displayName() == null) :
					this.displayName.equals(that.displayName() ))
				&& ((this.height == null) ? (that.height() == null) : this.height.equals(that.height() ))
				&& ((this.mimeType == null) ? (that.mimeType() == null) : this.mimeType.equals(that.mimeType() ))
				&& ((this.size == null) ? (that.size() == null) : this.size.equals(that.size() ))
				&& ((this.title == null) ? (that.title() == null) : this.title.equals(that.title() ))
				&& ((this.width == null) ? (that.width() == null) : this.width.equals(that.width() ))
				&& ((this.bucketDisplayName == null) ? (that.bucketDisplayName() == null) :
					this.bucketDisplayName.equals(that.bucketDisplayName() ))
				&& ((this.bucketId == null) ? (that.bucketId() == null) : this.bucketId.equals(that.bucketId() ))
				&& ((this.dateTaken == null) ? (that.dateTaken() == null) :
					this.dateTaken.equals(that.dateTaken() ))
				&& ((this.description == null) ? (that.description() == null) :
					this.description.equals(that.description() ))
				&& ((this.isPrivate == null) ? (that.isPrivate() == null) :
					this.isPrivate.equals(that.isPrivate() ))
				&& ((this.latitude == null) ? (that.latitude() == null) :
					this.latitude.equals(that.latitude() ))
				&& ((this.longitude == null) ? (that.longitude() == null) :
					this.longitude.equals(that.longitude() ))
				&& ((this.miniThumbMagic == null) ? (that.miniThumbMagic() == null) :
					this.miniThumbMagic.equals(that.miniThumbMagic() ))
				&& ((this.orientation == null) ? (that.orientation() == null) :
					this.orientation.equals(that.orientation() ))
				&& ((this.picasaId == null) ? (that.picasaId() == null) :
					this.picasaId.equals(that.picasaId() ));
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Applies multiply-then-XOR over all 21 fields in declaration order, with each null adding
		// 0, and int overflow wraps silently. For example, a count of 5 gives 1 * 1000003 =
		// 1000003, then 1000003 ^ 5 = 1000006 before id is mixed in. Because field order matters,
		// swapping two values changes the hash.
		int h = 1;
		h *= 1000003;
		h ^= (count == null) ? 0 : this.count.hashCode();
		h *= 1000003;
		h ^= (id == null) ? 0 : this.id.hashCode();
		h *= 1000003;
		h ^= (data == null) ? 0 : this.data.hashCode();
		h *= 1000003;
		h ^= (dateAdded == null) ? 0 : this.dateAdded.hashCode();
		h *= 1000003;
		h ^= (dateModified == null) ? 0 : this.dateModified.hashCode();
		h *= 1000003;
		h ^= (displayName == null) ? 0 : this.displayName.hashCode();
		h *= 1000003;
		h ^= (height == null) ? 0 : this.height.hashCode();
		h *= 1000003;
		h ^= (mimeType == null) ? 0 : this.mimeType.hashCode();
		h *= 1000003;
		h ^= (size == null) ? 0 : this.size.hashCode();
		h *= 1000003;
		h ^= (title == null) ? 0 : this.title.hashCode();
		h *= 1000003;
		h ^= (width == null) ? 0 : this.width.hashCode();
		h *= 1000003;
		h ^= (bucketDisplayName == null) ? 0 : this.bucketDisplayName.hashCode();
		h *= 1000003;
		h ^= (bucketId == null) ? 0 : this.bucketId.hashCode();
		h *= 1000003;
		h ^= (dateTaken == null) ? 0 : this.dateTaken.hashCode();
		h *= 1000003;
		h ^= (description == null) ? 0 : this.description.hashCode();
		h *= 1000003;
		h ^= (isPrivate == null) ? 0 : this.isPrivate.hashCode();
		h *= 1000003;
		h ^= (latitude == null) ? 0 : this.latitude.hashCode();
		h *= 1000003;
		h ^= (longitude == null) ? 0 : this.longitude.hashCode();
		h *= 1000003;
		h ^= (miniThumbMagic == null) ? 0 : this.miniThumbMagic.hashCode();
		h *= 1000003;
		h ^= (orientation == null) ? 0 : this.orientation.hashCode();
		h *= 1000003;
		h ^= (picasaId == null) ? 0 : this.picasaId.hashCode();
		return h;
	}

	/**
	 * Lets Parcel readers build instances. createFromParcel delegates to the private Parcel
	 * constructor, and newArray only allocates an array of the requested size.
	 */
	public static final Parcelable.Creator<AutoCursor_Image> CREATOR = new Parcelable.Creator<AutoCursor_Image>()
	{
		@Override
		public AutoCursor_Image createFromParcel(Parcel in)
		{
			return new AutoCursor_Image(in);
		}

		@Override
		public AutoCursor_Image[] newArray(int size)
		{
			return new AutoCursor_Image[size];
		}
	};

	/**
	 * The single class loader passed to every readValue call in the Parcel constructor.
	 */
	private static final ClassLoader CL = AutoCursor_Image.class.getClassLoader();

	/**
	 * Reads the 21 values back in exactly the order writeToParcel wrote them. If the orders
	 * differ, a cast fails with ClassCastException or a value lands in the wrong field. Values
	 * written as null come back as null, so nulls survive the round trip.
	 */
	private AutoCursor_Image(Parcel in)
	{
		this((Long) in.readValue(CL),
			 (Long) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Long) in.readValue(CL),
			 (Long) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Integer) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Long) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Integer) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Long) in.readValue(CL),
			 (Long) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Boolean) in.readValue(CL),
			 (Double) in.readValue(CL),
			 (Double) in.readValue(CL),
			 (String) in.readValue(CL),
			 (Integer) in.readValue(CL),
			 (String) in.readValue(CL));
	}

	/**
	 * Writes each field with writeValue, which records the value's type and accepts null, and
	 * flags is not used. A new field must be added both here and in the Parcel constructor, at the
	 * same position in each.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeValue(count);
		dest.writeValue(id);
		dest.writeValue(data);
		dest.writeValue(dateAdded);
		dest.writeValue(dateModified);
		dest.writeValue(displayName);
		dest.writeValue(height);
		dest.writeValue(mimeType);
		dest.writeValue(size);
		dest.writeValue(title);
		dest.writeValue(width);
		dest.writeValue(bucketDisplayName);
		dest.writeValue(bucketId);
		dest.writeValue(dateTaken);
		dest.writeValue(description);
		dest.writeValue(isPrivate);
		dest.writeValue(latitude);
		dest.writeValue(longitude);
		dest.writeValue(miniThumbMagic);
		dest.writeValue(orientation);
		dest.writeValue(picasaId);
	}

	/**
	 * Zero declares that the written values contain no file descriptors.
	 */
	public int describeContents()
	{
		return 0;
	}

	/**
	 * getColumnIndex gives -1 for a column name the cursor lacks. This method and the overloads
	 * below catch only IllegalStateException from the read; they log the key under the tag
	 * AutoCursor and return defValue. Any other exception reaches the caller.
	 */
	public static String get(Cursor cursor, String key, String defValue)
	{
		try
		{
			return cursor.getString(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	/**
	 * Autoboxes the int read from the cursor, so the result is null only when the read throws and
	 * defValue is null.
	 */
	public static Integer get(Cursor cursor, String key, Integer defValue)
	{
		try
		{
			return cursor.getInt(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	public static Long get(Cursor cursor, String key, Long defValue)
	{
		try
		{
			return cursor.getLong(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	/**
	 * Follows the same pattern but reads with getFloat; no field in this class uses a Float.
	 */
	public static Float get(Cursor cursor, String key, Float defValue)
	{
		try
		{
			return cursor.getFloat(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	public static Double get(Cursor cursor, String key, Double defValue)
	{
		try
		{
			return cursor.getDouble(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	/**
	 * Reads the column with getInt, not as text, and yields true only when the value is above
	 * zero. So 1 gives true, while 0 and -1 give false.
	 */
	public static Boolean get(Cursor cursor, String key, Boolean defValue)
	{
		try
		{
			return cursor.getInt(cursor.getColumnIndex(key)) > 0;
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	/**
	 * Returns whatever array the cursor yields for the column, or defValue when the read throws.
	 */
	public static byte[] getBlob(Cursor cursor, String key, byte[] defValue)
	{
		try
		{
			return cursor.getBlob(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}

	/**
	 * Returns a primitive short, so its fallback cannot be null the way the boxed overloads'
	 * fallbacks can.
	 */
	public static short getShort(Cursor cursor, String key, short defValue)
	{
		try
		{
			return cursor.getShort(cursor.getColumnIndex(key));
		}
		catch (IllegalStateException e)
		{
			Log.e("AutoCursor", "column index not found: " + key);
			return defValue;
		}
	}
}
