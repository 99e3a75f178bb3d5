/*
 * Runs the mod end to end through a launcher process. Each test writes skin images under selfskins
 * in its own temporary folder and starts the launcher for players Steve and Alex. It then types
 * lines on the process input and compares the two printed lines of each frame. JUnit gives every
 * test a fresh instance, so the process lives for one test only. Later frames within that test see
 * reloads of files written after it started.
 */
package meow.feline.selfskin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SelfskinTest {
    @TempDir
    File dir;
    Process process;

    /**
     * Writes an empty 1x1 PNG for each name, then sends input and joins the next two lines. It
     * strips namespaces and underscore suffixes, so an id such as selfskin:cape/steve_x reads
     * cape/steve.
     */
    String frame(String input, String... files) throws IOException {
        for(String name : files) {
            File file = new File(dir, "selfskins/" + name + ".png");
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", file);
        }
        if(process == null) {
            process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotClient", "Steve", "Alex").directory(dir).start();
        }
        process.outputWriter().append(input).flush();
        return (process.inputReader().readLine() + process.inputReader().readLine()).replaceAll("selfskin:|_\\w+", "");
    }

    @Test
    void skins() throws IOException {
        assertEquals("Steve default [steve]Alex slim [alex]", frame("", "Steve", "Alex", "slim/Alex"));
    }

    @Test
    void capeAndElytra() throws IOException {
        assertEquals("Steve default [steve, cape/steve, elytra/steve]Alex - []", frame("", "Steve", "cape/Steve", "elytra/Steve", "cape/Alex"));
    }

    @Test
    void reloadAll() throws IOException {
        // Consumes the frame printed at start-up, before any input and before any image exists.
        frame("");
        assertEquals("Steve default [steve]Alex default [alex]", frame("/selfskin:reload\n", "Steve", "Alex"));
    }

    @Test
    void reloadOne() throws IOException {
        // The expected side runs first, with no images, so an unknown name must leave both players
        // unchanged.
        assertEquals(frame(""), frame("/selfskin:reload Nobody\n", "Steve", "Alex"));
        assertEquals("Steve - []Alex default [alex]", frame("/selfskin:reload Alex\n"));
    }
}
