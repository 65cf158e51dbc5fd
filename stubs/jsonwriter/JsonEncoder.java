// Stands in for a JSON library's encoder: writes a value through Gson's JsonWriter.
package jsonwriter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;

public class JsonEncoder {
    public final Writer out;
    private final JsonWriter writer;

    public JsonEncoder(Writer out, String indent, boolean lenient, boolean htmlSafe, boolean serializeNulls) {
        this.out = out;
        this.writer = new JsonWriter(out);
        if (indent != null) writer.setIndent(indent);
        writer.setLenient(lenient);
        writer.setHtmlSafe(htmlSafe);
        writer.setSerializeNulls(serializeNulls);
    }

    public void write(Object obj) throws IOException {
        if (obj == null) writer.nullValue();
        else new Gson().toJson(obj, obj.getClass(), writer);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
