/*
 * Describes one error by an id, an array of string arguments, and a warning boolean whose presence
 * is tracked separately from its value.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by TrajectoryErrorMarshaller.
 */
public class TrajectoryError
{
    private String[] arguments;
    private TrajectoryErrorId id;
    private boolean warning;
    /**
     * While this is true, getWarning() returns false, which cannot be told from a real false
     * unless this flag is checked.
     */
    private boolean warningNull = true;

    public String[] getArguments()
    {
        return arguments;
    }

    /**
     * Stores the caller's array itself, so later edits to it show through getArguments().
     */
    public void setArguments(String[] arguments)
    {
        this.arguments = arguments;
    }

    public TrajectoryErrorId getId()
    {
        return id;
    }

    public void setId(TrajectoryErrorId id)
    {
        this.id = id;
    }

    public boolean getWarning()
    {
        return warning;
    }

    public boolean isWarningNull()
    {
        return warningNull;
    }

    public void setWarning(boolean warning)
    {
        this.warning = warning;
        warningNull = false;
    }
}
