/*
 * Loads MediaStore URIs in three modes chosen by kind. Mode 0 fetches any MediaStore URI through a
 * UriFetcher, and mode 1 builds thumbnails for non-video URIs. Any other kind builds video
 * thumbnails, but only when the options ask for frame -1. handles picks the URIs each mode accepts
 * by checking for a "video" path segment. buildLoadData returns null when a request is outside a
 * mode's limits.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements FontLoader {
    public final Context context;
    public final int kind;

    public UriModelLoader(Context context, int kind) {
        this.kind = kind;
        // Kinds 1 and 2 keep the application context, while any other kind keeps the context it
        // was given.
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override // unnamed.FontLoader
    public final LoaderData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                Uri uri = (Uri) obj;
                return new LoaderData(new ModelKey(uri), new UriFetcher(0, context, uri));
            case 1:
                Uri uri2 = (Uri) obj;
                // Thumbnail modes serve only sizes up to 512x384. For example, 600x300 returns
                // null, as does a dimension of Integer.MIN_VALUE.
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                }
                return new LoaderData(new ModelKey(uri2), ThumbnailFetcher.build(context, uri2, new ContentQuery(context.getContentResolver(), 2)));
            default:
                Uri uri3 = (Uri) obj;
                if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
                    return null;
                }
                Long l = (Long) options.get(VideoFrameOptions.TARGET_FRAME);
                // Only a TARGET_FRAME of exactly -1 is served; a missing or different frame
                // returns null.
                if (l != null && l.longValue() == -1) {
                    return new LoaderData(new ModelKey(uri3), ThumbnailFetcher.build(context, uri3, new TaggedWrapper(context.getContentResolver(), 2)));
                }
                return null;
        }
    }

    @Override // unnamed.FontLoader
    public final boolean handles(Object obj) {
        int kind = this.kind;
        Uri uri = (Uri) obj;
        switch (kind) {
            case 0:
                return MediaStoreUris.isMediaStoreUri(uri);
            case 1:
                // The "video" path segment decides between mode 1 and other kinds, so the two
                // thumbnail modes never accept the same URI.
                return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
            default:
                return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
        }
    }
}
