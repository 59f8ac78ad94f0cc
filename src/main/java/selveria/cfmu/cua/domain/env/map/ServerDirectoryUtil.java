/*
 * Picks and caches a directory the program can write files into, and lists candidate data
 * directories. getDirectoryToWriteIn tries three sources in order: the map.cache.directory system
 * property, then the first class-path entry ending in etc, then the user's home directory. Each
 * candidate goes through getDataPathSFCT, which creates the directory if it is absent and probes
 * it with a temporary file. The chosen path is kept in a static field, so later calls return it
 * without probing again. getPossiblePaths only builds path strings and does no file-system checks.
 */
package selveria.cfmu.cua.domain.env.map;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class ServerDirectoryUtil {
    private static final String PATH_SEPARATOR = System.getProperty("path.separator");
    private static final String FILE_SEPARATOR = System.getProperty("file.separator");
    private static final String DEFAULT_PATH = "etc";
    private static final String CURRENT_PATH = ".";
    /**
     * Holds the result of getDirectoryToWriteIn; it stays null when getDataPathSFCT returned null,
     * so the next call searches again from the start.
     */
    private static String fDirectoryForWrite = null;

    public static String getDirectoryToWriteIn() {
        if (fDirectoryForWrite != null) {
            return fDirectoryForWrite;
        } else {
            // Passing null as the default means an unset property leaves the field null, so the
            // class-path search below runs.
            fDirectoryForWrite = System.getProperty("map.cache.directory", null);
        }

        if (fDirectoryForWrite != null) {
            fDirectoryForWrite = fDirectoryForWrite.trim();
            fDirectoryForWrite = getDataPathSFCT(fDirectoryForWrite);
            return fDirectoryForWrite;
        }

        // Only the first entry that isDefaultPath accepts is used; if its probe returns null, the
        // home directory is used instead of trying later entries.
        String classpath = System.getProperty("java.class.path").toString();
        StringTokenizer classpath_tokenizer = new StringTokenizer(classpath, PATH_SEPARATOR);
        while (classpath_tokenizer.hasMoreTokens()) {
            String a_path = classpath_tokenizer.nextToken();

            if (isDefaultPath(a_path)) {
                String data_path = getDataPathSFCT(a_path);

                if (data_path != null) {
                    fDirectoryForWrite = data_path;
                    return data_path;
                } else {
                    fDirectoryForWrite = getDataPathSFCT(getHomeDirPath());
                    return fDirectoryForWrite;
                }
            }
        }

        fDirectoryForWrite = getDataPathSFCT(getHomeDirPath());
        return fDirectoryForWrite;
    }

    /**
     * Plain suffix test on the raw class-path entry: it accepts etc alone, etc followed by the
     * platform separator, / or \\, and etc followed by /. or \\., so "app/etc/." matches but
     * "app/etc/x" does not.
     */
    private static boolean isDefaultPath(String aPath) {
        return aPath.endsWith(DEFAULT_PATH) || aPath.endsWith(DEFAULT_PATH
                + FILE_SEPARATOR)
                || aPath.endsWith(DEFAULT_PATH + "/")
                || aPath.endsWith(DEFAULT_PATH + "\\")
                || aPath.endsWith(DEFAULT_PATH + "/" + CURRENT_PATH)
                || aPath.endsWith(DEFAULT_PATH + "\\" + CURRENT_PATH);
    }

    private static String getHomeDirPath() {
        return System.getProperty("user.home");
    }

    // Ensures the directory exists and probes it for write access with a temporary file
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static String getDataPathSFCT(String aPath) {
        String path = aPath;

        // A trailing separator is added first so that both the returned path and the test.tmp name
        // built from it are joined correctly, e.g. "/data/maps" becomes "/data/maps/".
        if (!path.endsWith(FILE_SEPARATOR)) {
            path = path + FILE_SEPARATOR;
        }

        File path_file = new File(path);

        // Returns null only when creating test.tmp throws IOException; in the other cases,
        // including a failed mkdir or an unwritable test file, the path with its trailing
        // separator is returned.
        if (path_file.exists()) {
            String test_file_path = path + "test.tmp";
            File test_file = new File(test_file_path);

            // Deleting a leftover test.tmp first lets createNewFile make a fresh file rather than
            // return false for one that already exists.
            if (test_file.exists()) {
                test_file.delete();
            }

            try {
                test_file.createNewFile();
            } catch (IOException ex) {
                return null;
            }

            if (test_file.canWrite()) {
                test_file.delete();
                return path;
            }
        } else {
            // mkdir creates only the last directory level, so a path whose parent is missing is
            // not created and no probe runs.
            boolean directory_created = path_file.mkdir();

            if (directory_created) {
                String test_file_path = path + "test.tmp";
                File test_file = new File(test_file_path);

                if (test_file.exists()) {
                    test_file.delete();
                }

                try {
                    test_file.createNewFile();
                } catch (IOException ex) {
                    return null;
                }

                if (test_file.canWrite()) {
                    test_file.delete();
                    return path;
                }
            }
        }

        return path;
    }

    private static String getDataPath(String aPath) {
        String path = aPath;

        // Strips a trailing separator-and-dot pair: for "app/etc/.", lastIndexOf(".") is 8, so
        // substring(0, 7) leaves "app/etc", and the separator is added back to give "app/etc/".
        if (path.endsWith(CURRENT_PATH)) {
            path = path.substring(0, path.lastIndexOf(".") - 1);
        }

        if (!path.endsWith(FILE_SEPARATOR)) {
            path = path + FILE_SEPARATOR;
        }

        return path;
    }

    /**
     * Returns at most two paths, the class-path etc directory first and then the home directory;
     * if several class-path entries match, the last one wins because each match overwrites
     * application_path.
     */
    public static String[] getPossiblePaths() {
        String application_path = null;

        String classpath = System.getProperty("java.class.path").toString();
        StringTokenizer classpath_tokenizer = new StringTokenizer(classpath, PATH_SEPARATOR);
        while (classpath_tokenizer.hasMoreTokens()) {
            String a_path = classpath_tokenizer.nextToken();

            if (isDefaultPath(a_path)) {
                application_path = getDataPath(a_path);
            }
        }

        String home_dir_path = null;

        home_dir_path = getDataPath(getHomeDirPath());

        ArrayList paths = new ArrayList();

        if (application_path != null) {
            paths.add(application_path);
        }

        if (home_dir_path != null) {
            paths.add(home_dir_path);
        }
        
        String[] possible_paths = new String[paths.size()];
        paths.toArray(possible_paths);

        return possible_paths;
    }
}
