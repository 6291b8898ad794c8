// Stand-in for the media player's parser factory: the parsers to try for a media uri.
package parsing;

import android.net.Uri;
import java.util.Map;

public interface ParserFactory {
    Parser[] getMigrations(Uri uri, Map responseHeaders);
}
