/*
 * Holds an action's label and its keyboard shortcuts. The Alt-shortcut disabled flag is a
 * primitive paired with a null marker, so "not given" is told apart from false. The marker starts
 * true, and only the setter clears it.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by ActionMarshaller.
 */
public final class Action extends Item
{
    private Text label;
    private String altShortcut;
    private boolean altShortcutDisabled;
    private boolean altShortcutDisabledNull = true;
    private String ctrlShiftShortcut;

    public Text getLabel()
    {
        return label;
    }

    public void setLabel(Text label)
    {
        this.label = label;
    }

    public String getAltShortcut()
    {
        return altShortcut;
    }

    public void setAltShortcut(String altShortcut)
    {
        this.altShortcut = altShortcut;
    }

    public boolean getAltShortcutDisabled()
    {
        return altShortcutDisabled;
    }

    public boolean isAltShortcutDisabledNull()
    {
        return altShortcutDisabledNull;
    }

    public void setAltShortcutDisabled(boolean altShortcutDisabled)
    {
        this.altShortcutDisabled = altShortcutDisabled;
        // Any call marks the value as given, even setAltShortcutDisabled(false). No method sets
        // the marker back to true.
        altShortcutDisabledNull = false;
    }

    public String getCtrlShiftShortcut()
    {
        return ctrlShiftShortcut;
    }

    public void setCtrlShiftShortcut(String ctrlShiftShortcut)
    {
        this.ctrlShiftShortcut = ctrlShiftShortcut;
    }
}
