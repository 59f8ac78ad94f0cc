/*
 * Tests how ServerDirectoryUtil picks a directory to write in: the trimmed map.cache.directory
 * property first, then the first class-path entry named etc that can hold files, then user.home,
 * with the answer cached in the static field fDirectoryForWrite. setUp saves the three properties
 * it may change, clears the cache through reflection and points user.home at a temporary folder;
 * tearDown restores the properties and clears the cache again, so no test sees another's state.
 */
package selveria.cfmu.cua.domain.env.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests for {@link ServerDirectoryUtil}; the cached directory is reset around each test.
 */
public class ServerDirectoryUtilTest {
    private static final String[] PROPERTIES = {"map.cache.directory", "java.class.path", "user.home"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Map<String, String> saved = new HashMap<>();
    private String home;

    @Before
    public void setUp() throws Exception {
        // A property that was unset is saved as null, and tearDown then clears it, because
        // System.setProperty rejects a null value.
        for (String name : PROPERTIES) {
            saved.put(name, System.getProperty(name));
        }
        resetCache();
        System.clearProperty("map.cache.directory");
        home = tmp.newFolder("home").getPath();
        System.setProperty("user.home", home);
    }

    @After
    public void tearDown() throws Exception {
        for (String name : PROPERTIES) {
            if (saved.get(name) == null) {
                System.clearProperty(name);
            } else {
                System.setProperty(name, saved.get(name));
            }
        }
        resetCache();
    }

    private static void resetCache() throws Exception {
        Field cache = ServerDirectoryUtil.class.getDeclaredField("fDirectoryForWrite");
        cache.setAccessible(true);
        // The first null is the instance argument, which is ignored for a static field; the second
        // resets the cached directory.
        cache.set(null, null);
    }

    private String path(String relative) {
        return new File(tmp.getRoot(), relative).getPath();
    }

    @Test
    public void propertyIsTrimmedCreatedAndCached() {
        String cache = path("cache");
        System.setProperty("map.cache.directory", "  " + cache + " ");

        // The surrounding spaces are trimmed, the folder is created, a separator is appended and
        // the probe file test.tmp does not remain.
        assertEquals(cache + File.separator, ServerDirectoryUtil.getDirectoryToWriteIn());
        assertTrue(new File(cache).isDirectory());
        assertFalse(new File(cache, "test.tmp").exists());

        // Once a directory is cached, a changed property has no effect.
        System.setProperty("map.cache.directory", path("other"));
        assertEquals(cache + File.separator, ServerDirectoryUtil.getDirectoryToWriteIn());
    }

    @Test
    public void firstEtcEntryOfClassPathIsUsed() throws Exception {
        File etc = tmp.newFolder("a", "etc");
        tmp.newFolder("b", "etc");
        // A leftover probe file does not stop the probe.
        new File(etc, "test.tmp").createNewFile();
        // The class path lists a jar, then a/etc, then b/etc; both etc folders exist and the
        // earlier one is chosen.
        System.setProperty("java.class.path", String.join(File.pathSeparator,
                path("lib.jar"), etc.getPath(), path("b/etc")));

        assertEquals(etc.getPath() + File.separator, ServerDirectoryUtil.getDirectoryToWriteIn());
        assertFalse(new File(etc, "test.tmp").exists());
    }

    @Test
    public void etcEntryThatCannotHoldFilesFallsBackToHome() throws Exception {
        tmp.newFolder("a");
        // Here etc is a plain file, so it cannot hold files and the choice falls back to home.
        File etc = tmp.newFile("a/etc");
        System.setProperty("java.class.path", etc.getPath());

        assertEquals(home + File.separator, ServerDirectoryUtil.getDirectoryToWriteIn());
    }

    @Test
    public void homeIsUsedWithoutEtcEntry() {
        System.setProperty("java.class.path", path("lib.jar") + File.pathSeparator + path("classes"));

        assertEquals(home + File.separator, ServerDirectoryUtil.getDirectoryToWriteIn());
    }

    @Test
    public void probeOfDirectoryThatCannotBeCreatedStillReturnsPath() {
        String missing = path("no/such");

        // The path comes back with a separator appended even though the probe fails, and no folder
        // is left behind.
        assertEquals(missing + File.separator, ServerDirectoryUtil.getDataPathSFCT(missing));
        assertFalse(new File(missing).exists());
    }

    @Test
    public void possiblePathsListLastEtcEntryThenHome() {
        // Neither folder exists, and the list still holds the last etc entry, with its trailing
        // dot removed, followed by home.
        System.setProperty("java.class.path", path("a/etc") + File.pathSeparator + path("b/etc/."));

        assertArrayEquals(new String[] {path("b/etc") + File.separator, home + File.separator},
                ServerDirectoryUtil.getPossiblePaths());

        System.setProperty("java.class.path", path("lib.jar"));
        // With no etc entry on the class path, home is the only candidate.
        assertArrayEquals(new String[] {home + File.separator}, ServerDirectoryUtil.getPossiblePaths());
    }
}
