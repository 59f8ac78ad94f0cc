/*
 * Wraps one list of ConcentrationLevel entries, stored and returned by reference with no copy,
 * ordering or duplicate check.
 */
package selveria.cfmu.evita.iem;

import java.util.List;

/**
 * Domain value, written and read by ConcentrationLevelsMarshaller.
 */
public final class ConcentrationLevels
{
    private List<ConcentrationLevel> levels;

    public List<ConcentrationLevel> getLevels()
    {
        return levels;
    }

    public void setLevels(List<ConcentrationLevel> levels)
    {
        this.levels = levels;
    }
}
