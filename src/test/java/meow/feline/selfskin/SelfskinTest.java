package meow.feline.selfskin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SelfskinTest {
    @TempDir
    File dir;
    Process process;

    void png(String... names) throws IOException {
        for(String name : names) {
            File file = new File(dir, "selfskins/" + name + ".png");
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(1, 1, 2), "png", file);
        }
    }

    String frame(String input) throws IOException {
        if(process == null) {
            process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotClient", "Steve", "Alex").directory(dir).start();
        }
        process.outputWriter().write(input);
        process.outputWriter().flush();
        return (process.inputReader().readLine() + process.inputReader().readLine()).replaceAll("selfskin:|_\\p{XDigit}+|\\(1x1\\)", "");
    }

    @Test
    void skins() throws IOException {
        png("Steve", "Alex", "slim/Alex");
        assertEquals("Steve default [Steve]Alex slim [Alex]", frame(""));
    }

    @Test
    void capeAndElytra() throws IOException {
        png("Steve", "cape/Steve", "elytra/Steve", "cape/Alex");
        assertEquals("Steve default [Steve, cape/Steve, elytra/Steve]Alex - []", frame(""));
    }

    @Test
    void reloadAll() throws IOException {
        String none = frame("");
        png("Steve", "Alex");
        assertEquals(none, frame("\n"));
        assertEquals("Steve default [Steve]Alex default [Alex]", frame("/selfskin:reload\n"));
    }

    @Test
    void reloadOne() throws IOException {
        String none = frame("");
        png("Steve", "Alex");
        assertEquals(none, frame("/selfskin:reload Nobody\n"));
        assertEquals("Steve - []Alex default [Alex]", frame("/selfskin:reload Alex\n"));
    }
}
