/*
 * Adds no members; all of its behaviour comes from BaseGlideModule.
 */
package belvivex.com.utils;

import support.BaseGlideModule;

public final class ImageGlideModule extends BaseGlideModule {}
