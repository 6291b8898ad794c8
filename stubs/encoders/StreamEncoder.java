// Stand-in for the app services' data encoder: writes a value onto a stream.
package encoders;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
