/*
 * Locates a property in an error through a fullPath string, a path split into string segments and
 * an int array of indexes. The class stores each as given and does not relate one to another.
 */
package selveria.cfmu.cua.domain.env.common;

/**
 * Domain value, written and read by ErrorPropertyMarshaller.
 */
public class ErrorProperty
{
    private String fullPath;
    private String[] path;
    private int[] indexes;

    public String getFullPath()
    {
        return fullPath;
    }

    public void setFullPath(String fullPath)
    {
        this.fullPath = fullPath;
    }

    public String[] getPath()
    {
        return path;
    }

    public void setPath(String[] path)
    {
        this.path = path;
    }

    public int[] getIndexes()
    {
        return indexes;
    }

    public void setIndexes(int[] indexes)
    {
        this.indexes = indexes;
    }
}
