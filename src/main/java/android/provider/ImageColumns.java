package android.provider;

import android.support.annotation.Nullable;

/**
 * Each /// note names the matching column constant and its stored type.
 */
public interface ImageColumns extends MediaColumns
{
	@Nullable	String bucketDisplayName();       /// String       BUCKET_DISPLAY_NAME

	/**
	 *  Id of the bucket containing this image.
	 */

	@Nullable	Long   bucketId();                /// long         BUCKET_ID
	@Nullable	Long   dateTaken();               /// long         DATE_TAKEN
	@Nullable	String description();             /// String       DESCRIPTION
	/**
	 * Stored as an int. AutoCursor_Image reads any positive value as true.
	 */
	@Nullable	Boolean isPrivate();
	@Nullable	Double latitude();                /// double       LATITUDE
	@Nullable	Double longitude();               /// double       LONGITUDE
	@Nullable	String miniThumbMagic();          /// String       MINI_THUMB_MAGIC
	@Nullable	Integer orientation();            /// int          ORIENTATION
	@Nullable	String picasaId();                /// String       PICASA_ID
}
