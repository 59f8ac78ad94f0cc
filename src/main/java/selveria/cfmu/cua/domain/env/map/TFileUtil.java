package selveria.cfmu.cua.domain.env.map;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class TFileUtil {
  /**
   * A missing file is ignored, and a failed delete is not reported.
   */
  public final static void removeFile(String aPath) {
    File file_for_path = new File(aPath);
    
    if (file_for_path.exists()) {
      file_for_path.delete();
    }
  }
  
  // uses java.nio.channels.FileChannel
  private static void copyFile(File sourceFile, File destFile) throws IOException {
    if (!destFile.exists()) {
      destFile.createNewFile();
    }

    FileChannel source = null;
    FileChannel destination = null;

    try {
      try (FileInputStream fis = new FileInputStream(sourceFile);
           FileOutputStream fos = new FileOutputStream(destFile))
      {
        source = fis.getChannel();
        destination = fos.getChannel();
        // The output stream truncates the destination on open, so none of its old bytes remain
        // after the copy.
        destination.transferFrom(source, 0, source.size());
      }
    } finally {
      if (source != null) source.close();
      if (destination != null) destination.close();
    }
  }

  /**
   * Both paths pass through cleanPath first, so "../a b.txt" is copied as "ab.txt".
   */
  public final static void copyFile(String aSourcePath, String aDestinationPath) throws FileNotFoundException, IOException {
    copyFile(new File(cleanPath(aSourcePath)), new File(cleanPath(aDestinationPath)));
  }

  /**
   * Validates a path, which could be eg. "public/file.txt".
   * Caution does not check if it do exists on the filesystem.
   *
   * @param path
   * @return true if the path is valid, otherwise false
   * @throws java.io.IOException
   */
  public static boolean isValidPath(String path) throws IOException {

    // A null path is invalid, and so is any path cleanPath would alter, such as "/etc" or "a b".
    if ( path == null ){
        return false;
    }

    //remove every character not allowed by the cleaning regEx.
    String cleanedPath = cleanPath(path);
    // if the cleaned path equals the path to check then we are fine
    return  path.equals(cleanedPath);
  }

  /**
   * @param path
   * @return A "cleaned path" only containing allowed character. It does not contain
   * forbiden strings like ../ or a leading /
   */
  public static String cleanPath(String path) {
    // all characters allowed in a filename and folder string concatenated with the slash.
    String regEx = "[^a-zA-Z0-9\\._/]|(\\.{2}/)|^/";
    // Example: "/data/../x y.txt" becomes "data/xy.txt". The leading slash, "../" and the space
    // are removed.
    // Removing a part can form a new one ("....//" leaves "../"), so clean until nothing changes.
    String cleaned = path.replaceAll(regEx, "");
    return cleaned.equals(path) ? cleaned : cleanPath(cleaned);
  }

  private TFileUtil() {
  }

}
