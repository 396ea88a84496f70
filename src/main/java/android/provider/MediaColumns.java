package android.provider;

import android.support.annotation.Nullable;

/**
 * Columns shared by media rows. Every accessor may return null, and each /// note names the column
 * constant and its stored type.
 */
public interface MediaColumns extends IBaseColumns
{
	/**
	 *  full file path
	 */

	@Nullable	String data();                    /// String       DATA

	/**
	 *  Time the file was added
	 */

	@Nullable	Long   dateAdded();               /// long         DATE_ADDED

	/**
	 *  last modification time
	 */

	@Nullable	Long   dateModified();            /// long         DATE_MODIFIED
	@Nullable	String displayName();             /// String       DISPLAY_NAME
	@Nullable	Integer height();                 /// int          HEIGHT
	@Nullable	String mimeType();                /// String       MIME_TYPE
	@Nullable	Long   size();                    /// long         SIZE
	@Nullable	String title();                   /// String       TITLE
	@Nullable	Integer width();                  /// int          WIDTH
}
