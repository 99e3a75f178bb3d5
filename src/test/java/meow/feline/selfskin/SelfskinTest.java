package meow.feline.selfskin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SelfskinTest {
    @TempDir
    Path dir;
    Process process;

    void png(String... names) throws IOException {
        for(String name : names) {
            File file = dir.resolve("selfskins/" + name + ".png").toFile();
            file.getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(1, 1, 2), "png", file);
        }
    }

    String frame(String line) throws IOException {
        if(process == null) {
            process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotClient", "Steve", "Alex").directory(dir.toFile()).start();
        }
        process.outputWriter().write(line);
        process.outputWriter().flush();
        return (process.inputReader().readLine() + "|" + process.inputReader().readLine()).replaceAll("_\\p{XDigit}+\\(", "(");
    }

    @Test
    void skins() throws IOException {
        png("Steve", "Alex", "slim/Alex");
        assertEquals("Steve default selfskin:Steve(1x1) - -|Alex slim selfskin:Alex(1x1) - -", frame(""));
    }

    @Test
    void capeAndElytra() throws IOException {
        png("Steve", "cape/Steve", "elytra/Steve", "cape/Alex");
        assertEquals("Steve default selfskin:Steve(1x1) selfskin:cape/Steve(1x1) selfskin:elytra/Steve(1x1)|Alex - - - -", frame(""));
    }

    @Test
    void reloadAll() throws IOException {
        String none = frame("");
        png("Steve", "Alex");
        assertEquals(none, frame("\n"));
        assertEquals("Steve default selfskin:Steve(1x1) - -|Alex default selfskin:Alex(1x1) - -", frame("/selfskin:reload\n"));
    }

    @Test
    void reloadOne() throws IOException {
        String none = frame("");
        png("Steve", "Alex");
        assertEquals(none, frame("/selfskin:reload Nobody\n"));
        assertEquals("Steve - - - -|Alex default selfskin:Alex(1x1) - -", frame("/selfskin:reload Alex\n"));
    }
}
