/*
 * Tests TFileUtil's path cleaning and the file operations that use it: cleanPath removes
 * characters and sequences it does not allow, isValidPath rejects a leading slash, a space and
 * null, and copyFile and removeFile clean their paths before touching files. The temporary folder
 * is under target relative to the working directory, so a path that loses its leading slash still
 * points into it.
 */
package selveria.cfmu.cua.domain.env.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests for {@link TFileUtil}. cleanPath drops a leading slash, so files are copied under the
 * working directory's target folder.
 */
public class TFileUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder(new File("target"));

    private String dir;

    @Before
    public void setUp() {
        // The trailing slash lets file names be appended directly, and the path is relative
        // because the folder's parent is target.
        dir = tmp.getRoot().getPath() + "/";
    }

    private void write(String name, String content) throws Exception {
        Files.write(new File(dir + name).toPath(), content.getBytes("UTF-8"));
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir + name).toPath()), "UTF-8");
    }

    @Test
    public void cleanPathKeepsNoForbiddenPart() {
        assertEquals("public/file_1.txt", TFileUtil.cleanPath("public/file_1.txt"));
        // The leading slash, the .. part and the space are removed, and the double slash left
        // behind collapses to one.
        assertEquals("data/xy.txt", TFileUtil.cleanPath("/data/../x y.txt"));
        // The run of dots and the repeated slash are both removed, leaving a relative path.
        assertEquals("etc/passwd", TFileUtil.cleanPath("....//etc/passwd"));
        assertEquals("etc", TFileUtil.cleanPath(" /etc"));
    }

    @Test
    public void isValidPathAcceptsOnlyWhatCleanPathKeeps() throws Exception {
        assertTrue(TFileUtil.isValidPath("public/file.txt"));
        assertFalse(TFileUtil.isValidPath("/etc"));
        assertFalse(TFileUtil.isValidPath("a b"));
        assertFalse(TFileUtil.isValidPath(null));
    }

    @Test
    public void copyFileCleansBothPathsAndCreatesDestination() throws Exception {
        write("src.txt", "map data");

        // Both names are cleaned first: s rc.txt becomes src.txt and ds*t.txt becomes dst.txt,
        // which does not exist yet and is created.
        TFileUtil.copyFile(dir + "s rc.txt", dir + "ds*t.txt");

        assertEquals("map data", read("dst.txt"));
    }

    @Test
    public void copyFileReplacesAllOfLongerDestination() throws Exception {
        write("src.txt", "new");
        // The older content is longer than the new, so any leftover tail would show in the read
        // below.
        write("dst.txt", "much older content");

        TFileUtil.copyFile(dir + "src.txt", dir + "dst.txt");

        assertEquals("new", read("dst.txt"));
    }

    @Test(expected = FileNotFoundException.class)
    public void copyFileOfMissingSourceFails() throws Exception {
        // A missing source must raise FileNotFoundException specifically.
        TFileUtil.copyFile(dir + "missing.txt", dir + "dst.txt");
    }

    @Test
    public void removeFileDeletesFileAndIgnoresMissingOne() throws Exception {
        write("old.txt", "x");

        TFileUtil.removeFile(dir + "old.txt");
        // Removing the file a second time, after it is gone, must not throw.
        TFileUtil.removeFile(dir + "old.txt");

        assertFalse(new File(dir + "old.txt").exists());
    }
}
