/*
 * Value object for one selection handle: which handle it is, its position, its anchor and whether
 * it is visible, with the position compared and printed through OffsetValue.
 */
package unnamed;

public final class SelectionHandleInfo
{
  public final HandleType handle;
  public final long position;
  public final HandleAnchor anchor;
  public final boolean visible;
  
  public SelectionHandleInfo(final HandleType handle, final long position, final HandleAnchor anchor, final boolean visible) {
    this.handle = handle;
    this.position = position;
    this.anchor = anchor;
    this.visible = visible;
  }
  
  @Override
  public final boolean equals(final Object o) {
    if (this != o) {
      if (o instanceof SelectionHandleInfo) {
        final SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo)o;
        if (this.handle != selectionHandleInfo.handle) {
          return false;
        }
        // The position is a long compared with OffsetValue.isEqual rather than ==, so equality
        // follows that helper's rules.
        if (!OffsetValue.isEqual(this.position, selectionHandleInfo.position)) {
          return false;
        }
        if (this.anchor != selectionHandleInfo.anchor) {
          return false;
        }
        if (this.visible != selectionHandleInfo.visible) {
          return false;
        }
      }
      else {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Combines the fields in the order handle, position, anchor, visible, multiplying by 31
    // between steps so the order of fields affects the hash; Boolean.hashCode gives 1231 for true
    // and 1237 for false.
    return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + HashHelpers.hashLong(this.handle.hashCode() * 31, this.position, 31)) * 31);
  }
  
  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
    sb.append(this.handle);
    sb.append(", position=");
    // The position is printed through OffsetValue.format rather than as a raw long.
    sb.append((Object)OffsetValue.format(this.position));
    sb.append(", anchor=");
    sb.append(this.anchor);
    sb.append(", visible=");
    return ToStringHelpers.appendClosing(sb, this.visible, ')');
  }
}
