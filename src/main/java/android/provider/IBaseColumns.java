/*
 * Shared accessors for a row's count and id, either of which may be null.
 */
package android.provider;

import android.support.annotation.Nullable;

public interface IBaseColumns
{
	@Nullable	Long   count();
	@Nullable	Long   id();
}
