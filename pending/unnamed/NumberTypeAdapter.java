/*
 * JSON adapter that reads a number as its raw text wrapped in NumberValue and writes it back
 * through writeNumber.
 */
package unnamed;

import java.io.IOException;

public class NumberTypeAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader reader) {
        // When peek returns 9, nextNull consumes the token and null is returned.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new NumberValue(reader.nextNumberString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.writeNumber((NumberValue) obj);
    }
}
