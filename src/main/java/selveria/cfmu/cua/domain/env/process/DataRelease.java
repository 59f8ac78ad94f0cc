/*
 * Describes a release by an identifier, a DataReleaseKind and a DataReleaseType; all three fields
 * start null and the setters store values without checks.
 */
package selveria.cfmu.cua.domain.env.process;

import selveria.cfmu.cua.domain.env.DataReleaseKind;
import selveria.cfmu.cua.domain.env.DataReleaseType;

/**
 * Domain value, written and read by DataReleaseMarshaller.
 */
public class DataRelease
{
    private String id;
    private DataReleaseKind kind;
    /**
     * Uses DataReleaseType, the same type MDR holds in its releaseStatus field.
     */
    private DataReleaseType level;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public DataReleaseKind getKind()
    {
        return kind;
    }

    public void setKind(DataReleaseKind kind)
    {
        this.kind = kind;
    }

    public DataReleaseType getLevel()
    {
        return level;
    }

    public void setLevel(DataReleaseType level)
    {
        this.level = level;
    }
}
