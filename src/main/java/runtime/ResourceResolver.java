/*
 * The one method has no default: an implementation either returns a file name or throws
 * IOException.
 */
package runtime;

import java.io.IOException;

/** Maps a resource name to the name of the asset file that holds it. */
public interface ResourceResolver {

    String resolve(String name) throws IOException;
}
