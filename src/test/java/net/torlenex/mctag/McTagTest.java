/*
 * Runs the plug-in end to end. Each test starts org.bukkit.Server in a new Java process inside a
 * temporary folder and pipes console lines to its standard input. It then checks the printed
 * output and the saved plugins/McTag/config.yml. Players are typed as "join NAME", their commands
 * as "NAME /cmd", and "entities" prints the world's entities.
 */
package net.torlenex.mctag;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class McTagTest {

    @Rule
    public TemporaryFolder FOLDER = new TemporaryFolder();

    // Starts the stand-in server in the test's folder, as the README does, and types the lines.
    private Process start(String... LINES) throws IOException {
        // Uses the current JVM and classpath, so the child process finds the plug-in, plugin.yml
        // and the server class. Standard error is merged, so stack traces appear in the output.
        Process SERVER = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp",
                System.getProperty("java.class.path"), "org.bukkit.Server").directory(FOLDER.getRoot()).redirectErrorStream(true).start();
        SERVER.getOutputStream().write((String.join("\n", LINES) + "\n").getBytes("UTF-8"));
        SERVER.getOutputStream().flush();
        return SERVER;
    }

    private String run(String... LINES) throws IOException {
        Process SERVER = start(LINES);
        // Closing standard input ends the server's read loop, so it disables the plug-in and
        // exits, and readAllBytes returns once the output ends.
        SERVER.getOutputStream().close();
        return new String(SERVER.getInputStream().readAllBytes(), "UTF-8");
    }

    private String config() throws IOException {
        return Files.readString(FOLDER.getRoot().toPath().resolve("plugins/McTag/config.yml"));
    }

    private static int stands(String OUTPUT){
        // The split gives one more piece than there are matches: "a ArmorStand b" gives two
        // pieces, so one stand.
        return OUTPUT.split("ArmorStand").length - 1;
    }

    @Test(timeout = 20000)
    public void tagReplacesTheStandAndStoresThePrefix() throws IOException {
        // Read up to the console's /tag, while no disable has saved yet.
        Process SERVER = start("join Steve", "Steve /tag Old", "Steve /tag &aBig_Boss", "entities", "/tag");
        String OUTPUT = new Scanner(SERVER.getInputStream(), "UTF-8").useDelimiter("Only players").next();
        assertEquals(1, stands(OUTPUT));
        // The name shows a space and a section-sign colour code, while the config keeps the raw
        // "&a" and underscore.
        assertTrue(OUTPUT.contains("name \u00a7aBig Boss (shown), visible false, base plate false, small true"));
        assertTrue(config().contains("prefix: '&aBig_Boss'"));
        SERVER.destroy();
    }

    @Test
    public void standFollowsAndHidesWhileSneaking() throws IOException {
        String OUTPUT = run("join Steve", "Steve /tag Boss", "move Steve 5 70 -3", "entities", "sneak Steve", "entities", "sneak Steve", "entities");
        assertTrue(OUTPUT.matches("(?s).*at 5.0 70.0 -3.0, name Boss \\(shown\\).*\\(hidden\\).*\\(shown\\).*"));
    }

    @Test
    public void quitAndJoinKeepTheTagAndItsRemoval() throws IOException {
        // Listed: none after the quit, one after the join, none after the removal.
        String OUTPUT = run("join Steve", "Steve /tag Boss", "quit Steve", "entities", "join Steve", "entities",
                "Steve /tag remove", "quit Steve", "join Steve", "entities", "Steve /tag");
        assertEquals(1, stands(OUTPUT));
        assertTrue(OUTPUT.contains("Your tag: DON'T HAVE A TAG"));
        // The output has been read to its end, so the server has exited and config() sees the file
        // as saved on disable.
        assertFalse(OUTPUT.contains("Exception") || config().contains("prefix"));
    }

    @Test
    public void tagSurvivesReloadAndRestart() throws IOException {
        // The second run is a new process in the same folder, so its tag can only come from
        // config.yml.
        assertEquals(1, stands(run("join Steve", "Steve /tag Boss", "reload", "entities", "stop")));
        assertTrue(run("join Steve", "entities").contains("name Boss (shown)"));
    }

    @Test
    public void consoleIsRefusedAndNoTagIsShown() throws IOException {
        String OUTPUT = run("/tag", "join Alex", "Alex /tag");
        assertTrue(OUTPUT.contains("Only players can use /tag."));
        assertTrue(OUTPUT.contains("Your tag: DON'T HAVE A TAG"));
    }
}
