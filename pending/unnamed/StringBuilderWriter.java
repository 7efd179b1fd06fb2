/*
 * A Writer that appends every character it receives to a single StringBuilder supplied by the
 * caller, so the written text can be read directly from that builder. Char-array writes reuse one
 * CharArrayView wrapper instead of building a String. Close and flush do nothing, because
 * StringBuilder is neither Closeable nor Flushable.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder;
    public final CharArrayView charBuffer = new CharArrayView();

    public StringBuilderWriter(StringBuilder builder) {
        this.builder = builder;
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence charSequence) throws IOException {
        this.builder.append(charSequence);
        return this;
    }

    @Override // java.io.Writer
    public final Writer append(CharSequence charSequence, int i, int i2) throws IOException {
        this.builder.append(charSequence, i, i2);
        return this;
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        StringBuilder sb = this.builder;
        if ((Object) sb instanceof Closeable) {
            ((Closeable) (Object) sb).close();
        }
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() throws IOException {
        StringBuilder sb = this.builder;
        if ((Object) sb instanceof Flushable) {
            ((Flushable) (Object) sb).flush();
        }
    }

    @Override // java.io.Writer
    public final void write(int i) throws IOException {
        // The int is narrowed to its low 16 bits, as Writer.write(int) specifies.
        this.builder.append((char) i);
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int i, int i2) throws IOException {
        CharArrayView view = this.charBuffer;
        // The shared view is pointed at the new array and its cache is cleared, so no text from an
        // earlier call is reused.
        view.chars = chars;
        view.cache = null;
        // Writer passes an offset and a length, while append takes a start and an end, so the end
        // is offset plus length: offset 2 with length 3 appends indices 2 to 4.
        this.builder.append(view, i, i2 + i);
    }

    @Override // java.io.Writer
    public final void write(String str, int i, int i2) throws IOException {
        // A null string fails here with NullPointerException before anything is appended.
        Objects.requireNonNull(str);
        this.builder.append(str, i, i2 + i);
    }
}
