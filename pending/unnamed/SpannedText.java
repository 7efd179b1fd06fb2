/*
 * Couples text with an optional TextSpan and cuts sub-ranges whose span offset moves with the cut;
 * null text is rejected at construction.
 */
package unnamed;

public final class SpannedText {
   public final CharSequence text;
   public final TextSpan span;

   public SpannedText(CharSequence text2, TextSpan span) {
      if (text2 == null) {
         Checks.fail("content must not be null");
         throw null;
      }
      this.text = text2;
      this.span = span;
   }

   public final SpannedText subText(int start, int end) {
      CharSequence sub = text.subSequence(start, end);
      TextSpan source = span;
      TextSpan nsource;
      if (source != null) {
         // A span at offset 10 cut with subText(3, 7) becomes offset 13, length 4, taken from the
         // range alone; an empty range drops the span.
         int offset = source.offset + start;
         int length = end - start;
         if (length != 0) {
            nsource = new TextSpan(source.type, offset, length);
         } else {
            nsource = null;
         }
      } else {
         nsource = null;
      }
      return new SpannedText(sub, nsource);
   }
}
