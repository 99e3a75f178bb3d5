package meow.feline.selfskin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SelfskinTest {
    @TempDir
    Path dir;
    PrintStream in;
    BufferedReader out;

    void png(String name, int width) throws IOException {
        File file = dir.resolve("selfskins/" + name + ".png").toFile();
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, 32, 2), "png", file);
    }

    String start() throws IOException {
        Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
            "net.fabricmc.loader.impl.launch.knot.KnotClient", "Steve", "Alex").directory(dir.toFile()).start();
        in = new PrintStream(process.getOutputStream(), true);
        out = new BufferedReader(new InputStreamReader(process.getInputStream()));
        return send(null);
    }

    // Sends a line and gives the frame that follows, without the millisecond in each id.
    String send(String line) throws IOException {
        if(line != null) {
            in.println(line);
        }
        return (out.readLine() + "\n" + out.readLine()).replaceAll("_\\p{XDigit}+\\(", "(");
    }

    @Test
    void skinsFromFiles() throws IOException {
        png("Steve", 64);
        png("Alex", 64);
        png("slim/Alex", 48);
        assertEquals("Steve default selfskin:Steve(64x32) - -\nAlex slim selfskin:Alex(48x32) - -", start());
    }

    @Test
    void capeAndElytraOnlyWithSkin() throws IOException {
        png("Steve", 64);
        png("cape/Steve", 20);
        png("elytra/Steve", 10);
        png("cape/Alex", 20);
        assertEquals("Steve default selfskin:Steve(64x32) selfskin:cape/Steve(20x32) selfskin:elytra/Steve(10x32)\nAlex - - - -", start());
    }

    @Test
    void reloadAll() throws IOException {
        String none = start();
        png("Steve", 64);
        png("Alex", 64);
        assertEquals(none, send(""));
        assertEquals("Steve default selfskin:Steve(64x32) - -\nAlex default selfskin:Alex(64x32) - -", send("/selfskin:reload"));
    }

    @Test
    void reloadOne() throws IOException {
        String none = start();
        png("Steve", 64);
        png("Alex", 64);
        assertEquals(none, send("/selfskin:reload Nobody"));
        assertEquals("Steve - - - -\nAlex default selfskin:Alex(64x32) - -", send("/selfskin:reload Alex"));
    }
}
