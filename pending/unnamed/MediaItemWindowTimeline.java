/*
 * Wraps another timeline. After the wrapped timeline fills a window, it overwrites that window's
 * mediaEntry with the entry given at construction, so every window reports that same entry.
 */
package unnamed;

public final class MediaItemWindowTimeline extends DelegatingTimeline
{
  public final MediaEntry mediaEntry;
  
  public MediaItemWindowTimeline(final TimelineBase timeline, final MediaEntry mediaEntry) {
    super(timeline);
    this.mediaEntry = mediaEntry;
  }
  
  @Override
  public final TimelineWindow getWindow(final int index, final TimelineWindow window, final long offset) {
    super.getWindow(index, window, offset);
    final MediaEntryConfig config = (window.mediaEntry = this.mediaEntry).config;
    return window;
  }
}
