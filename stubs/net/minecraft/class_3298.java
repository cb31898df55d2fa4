// Stand-in for Minecraft 1.20.1's Resource (class_3298): a file that can be opened.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public record class_3298(URL url) {
    public InputStream method_14482() throws IOException {
        return url.openStream();
    }
}
