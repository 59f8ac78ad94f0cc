/*
 * Describes one file-system entry by its path, a directory flag, a last-modified time and a size.
 * Each primitive has a flag that is true until its setter runs. Check isDirectoryNull,
 * isLastModifiedNull and isSizeNull before trusting the matching getter, because an unset field
 * reads as false or 0.
 */
package selveria.cfmu.file.iem;

/**
 * Domain value, written and read by FileInfoMarshaller.
 */
public class FileInfo
{
    private boolean directory;
    private boolean directoryNull = true;
    private long lastModified;
    private boolean lastModifiedNull = true;
    /**
     * The only field with no flag; it is null until setPath runs.
     */
    private String path;
    private long size;
    private boolean sizeNull = true;

    public boolean getDirectory()
    {
        return directory;
    }

    public boolean isDirectoryNull()
    {
        return directoryNull;
    }

    public void setDirectory(boolean directory)
    {
        this.directory = directory;
        directoryNull = false;
    }

    public long getLastModified()
    {
        return lastModified;
    }

    public boolean isLastModifiedNull()
    {
        return lastModifiedNull;
    }

    public void setLastModified(long lastModified)
    {
        this.lastModified = lastModified;
        lastModifiedNull = false;
    }

    public String getPath()
    {
        return path;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public long getSize()
    {
        return size;
    }

    public boolean isSizeNull()
    {
        return sizeNull;
    }

    public void setSize(long size)
    {
        this.size = size;
        sizeNull = false;
    }
}
