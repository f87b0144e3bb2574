package b.c.d.o.t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for Firebase (not served; a server): Path, the slash-separated keys from the root. */
public class l {
    /** The root path. */
    public static final l f = new l("");

    public final List<String> keys;

    public l(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        keys = Collections.unmodifiableList(parts);
    }

    private l(List<String> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** child(path): this path followed by the other. */
    public l m(l child) {
        List<String> parts = new ArrayList<>(keys);
        parts.addAll(child.keys);
        return new l(parts);
    }

    @Override
    public String toString() {
        return isEmpty() ? "/" : "/" + String.join("/", keys);
    }
}
